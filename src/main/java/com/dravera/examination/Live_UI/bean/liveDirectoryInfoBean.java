/*
 * Models a response envelope of code, msg and one data object describing a single live course: id,
 * type, state, cover, title, link, free and buy flags, times, teachers, prices and pictures. Only
 * getters exist, with no setters or constructors, so unset fields read as null, 0 or 0.0.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class liveDirectoryInfoBean {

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

        private String id;
        private int type;
        /**
         * status is a String here, unlike the int status of userLivelistBean, so callers compare
         * it as text.
         */
        private String status;
        private String signTotal;
        private String cover;
        private String title;
        private String liveUrl;
        private int isFree;
        private int isBuy;
        private String startTime;
        private String endTime;
        private List<String> teachers;
        /**
         * Prices are doubles here, while liveRecommendListBean keeps salePrice as a String.
         */
        private double salePrice;
        private double markPrice;
        private List<String> pictures;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<String> getTeachers() {
            return teachers;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public List<String> getPictures() {
            return pictures;
        }
    }
}
