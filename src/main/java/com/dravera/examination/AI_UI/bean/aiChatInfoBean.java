/*
 * Read-only holder for a response with a code, a message and a list of entries, each pairing a
 * question and a picture string with an answer under a chatId and an infoId.
 */
package com.dravera.examination.AI_UI.bean;

import java.util.List;

public class aiChatInfoBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null if the input has no data key, so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String question;
        private String picture;
        private String answer;
        private String chatId;
        private String infoId;

        public String getQuestion() {
            return question;
        }

        public String getPicture() {
            return picture;
        }

        public String getAnswer() {
            return answer;
        }

        public String getChatId() {
            return chatId;
        }

        public String getInfoId() {
            return infoId;
        }
    }
}
