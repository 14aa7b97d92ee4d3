/*
 * Read-only holder of an int code, a message and a list of entries, each with two id strings, a
 * title, an author, an intro, a price string, a cover and an int isBuy flag.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class EbooklistBean {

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

        /**
         * Both id and ebookId are kept, and nothing here links or compares them, so callers choose
         * which one to use.
         */
        private String id;
        private String title;
        private int isBuy;
        private String author;
        private String intro;
        /**
         * A String price, so parse it before arithmetic.
         */
        private String ebookPrice;
        private String cover;
        private String ebookId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getAuthor() {
            return author;
        }

        public String getIntro() {
            return intro;
        }

        public String getEbookPrice() {
            return ebookPrice;
        }

        public String getCover() {
            return cover;
        }

        public String getEbookId() {
            return ebookId;
        }
    }
}
