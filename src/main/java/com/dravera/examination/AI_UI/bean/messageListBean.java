/*
 * Mutable record for one chat message: the question, the reply in messageContent, a separate
 * thinkText, an image URL, a type int, and the chatId and infoId it belongs to.
 */
package com.dravera.examination.AI_UI.bean;

public class messageListBean {

    private String imageUrl;
    /**
     * messageId, type, chatId and infoId can be set but have no getter on this class; the int
     * fields stay 0 until set.
     */
    private int messageId;
    private String thinkText;
    private int type;
    private String question;
    private String messageContent;
    private String chatId;
    private String infoId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getThinkText() {
        return thinkText;
    }

    /**
     * thinkText is kept apart from messageContent, so either can be updated without touching the
     * other.
     */
    public void setThinkText(String thinkText) {
        this.thinkText = thinkText;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
