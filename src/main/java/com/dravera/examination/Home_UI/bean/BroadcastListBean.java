/*
 * Read-only holder of an int code, a message and a list of entries, each with a title, a price, an
 * image, an order count, a status, planned start text and an id. Fields lack setters, so unset
 * ints read as 0, the double as 0.0 and references as null.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class BroadcastListBean {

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
        private String title;

        public String getTitle() {
            return title;
        }

        /**
         * A double, so formatting it for display is left to the caller.
         */
        private double actualPrice;

        public double getActualPrice() {
            return actualPrice;
        }

        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        private int orderNumber;

        public int getOrderNumber() {
            return orderNumber;
        }

        private int status;

        public int getStatus() {
            return status;
        }

        private String planStartTime;

        public String getPlanStartTime() {
            return planStartTime;
        }


        private String broadcastId;

        public String getBroadcastId() {
            return broadcastId;
        }
    }
}
