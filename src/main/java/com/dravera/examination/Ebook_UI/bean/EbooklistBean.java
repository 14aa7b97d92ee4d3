/*
 * Read-only holder for a list of ebooks under a code and message. Each entry carries id, title,
 * author, intro, cover, an int purchase flag and a price. With no setters, every field stays null
 * or 0 unless filled by reflection.
 */
package com.dravera.examination.Ebook_UI.bean;

import java.util.List;

public class EbooklistBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String id;
        private int isBuy;
        private String title;
        private String author;
        private String intro;
        /**
         * The price is a String here, while EbookdirectoryBean.DataBean keeps ebookPrice as a
         * double, so the two must be parsed before they can be compared.
         */
        private String ebookPrice;
        private String cover;

        public String getId() {
            return id;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getTitle() {
            return title;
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
    }
}
