/*
 * Read-only holder for a response whose data list supplies chatId and chatTitle pairs;
 * AiMyListAdapter shows each entry's chatTitle as one row.
 */
package com.dravera.examination.AI_UI.bean;

import java.util.List;

public class aiChatListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String chatId;
        private String chatTitle;

        public String getChatId() {
            return chatId;
        }

        public String getChatTitle() {
            return chatTitle;
        }
    }
}
