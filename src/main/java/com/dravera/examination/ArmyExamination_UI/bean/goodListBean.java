/*
 * Carries a list response: code, msg and item summaries with id, title, cover, sale and mark
 * prices, labels and an activity name. All fields are read-only here and stay 0 or null until
 * written from outside.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class goodListBean {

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
        private String title;
        private double salePrice;
        /**
         * Unlike the price fields, currentSale is a String, so callers comparing or summing it
         * must parse it first; it is null when absent.
         */
        private String currentSale;
        private String cover;
        private double markPrice;
        private List<String> labels;
        private String activityName;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getCurrentSale() {
            return currentSale;
        }

        public String getCover() {
            return cover;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getActivityName() {
            return activityName;
        }
    }
}
