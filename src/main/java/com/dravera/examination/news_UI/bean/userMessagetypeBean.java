/*
 * Response listing unread counts: a code, a message and entries pairing a message type with its
 * number, which TypeMessageAdapter matches against MessageBean types.
 */
package com.dravera.examination.news_UI.bean;

import java.util.List;

public class userMessagetypeBean {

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

        private int type;
        private int number;

        public int getType() {
            return type;
        }

        public int getNumber() {
            return number;
        }
    }
}
