/*
 * Read-only holder pairing an int code with a list of book entries, each exposing an id, a title,
 * two price strings, discount lines, a buy count and a cover. With no setters or constructors,
 * every field stays at its Java default (0 or null) unless written reflectively.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class BookListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String examBookId;
        private String title;
        private String realPrice;
        /**
         * Null, not empty, when never filled, so check it before iterating.
         */
        private List<String> discountDescription;
        private String buyTimes;
        private String bookCover;
        private String price;

        public String getExamBookId() {
            return examBookId;
        }

        public String getTitle() {
            return title;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public List<String> getDiscountDescription() {
            return discountDescription;
        }

        public String getBuyTimes() {
            return buyTimes;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getPrice() {
            return price;
        }
    }
}
