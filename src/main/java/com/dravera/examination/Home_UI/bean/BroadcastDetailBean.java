/*
 * Read-only holder for one item: an int code, a message and a single nested record of title,
 * prices, images, link fields and several int flags. No setters or constructors exist, so numbers
 * default to 0 and objects to null until written reflectively. A 0 flag therefore cannot be told
 * apart from an absent one.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class BroadcastDetailBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String title;
        private int status;
        /**
         * The price is a double here while markPrice and discount are strings, so comparing them
         * needs parsing first.
         */
        private double actualPrice;
        private String picUrl;
        private String encryptUrl;
        private String linkClass;
        /**
         * isBuy, isLogin and isExchange are ints, not booleans, so callers compare them to numbers
         * themselves.
         */
        private int isBuy;
        private int isLogin;
        private String broadcastId;
        private int isExchange;
        private String discount;
        private int orderNumber;
        private String planStartTime;
        private String markPrice;
        /**
         * Null when absent, not an empty list.
         */
        private List<String> picGroup;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getEncryptUrl() {
            return encryptUrl;
        }

        public String getLinkClass() {
            return linkClass;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getBroadcastId() {
            return broadcastId;
        }

        public int getIsExchange() {
            return isExchange;
        }

        public String getDiscount() {
            return discount;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public String getPlanStartTime() {
            return planStartTime;
        }

        public String getMarkPrice() {
            return markPrice;
        }

        public List<String> getPicGroup() {
            return picGroup;
        }
    }
}
