/*
 * Carries a list response of videos: code, msg and entries with a package flag, id, name, double
 * sale and mark prices, play time, labels, cover and subject. All fields are read-only here and
 * stay 0 or null until written from outside.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class videoListBean {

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

        private int isPackage;
        private String id;
        private String name;
        private double salePrice;
        private double markPrice;
        /**
         * playTime is an int with no unit stated in this class, and it defaults to 0.
         */
        private int playTime;
        /**
         * A list entry names its labels videoLabel, not labels as in videoInfoBean.
         */
        private List<String> videoLabel;
        private String cover;
        private String subject;

        public int getIsPackage() {
            return isPackage;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public int getPlayTime() {
            return playTime;
        }

        public List<String> getVideoLabel() {
            return videoLabel;
        }

        public String getCover() {
            return cover;
        }

        public String getSubject() {
            return subject;
        }
    }
}
