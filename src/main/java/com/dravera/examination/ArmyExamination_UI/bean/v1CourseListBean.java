/*
 * Carries a list response of course summaries: code, msg and entries with id, title, sale and mark
 * prices, cover, activity name, a customization flag and labels. The entries share field names
 * with v1CourseInfoBean's data but have no classPrice, minBuy or picsGroup.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class v1CourseListBean {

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
        /**
         * Prices are double and default to 0.0 when absent.
         */
        private double salePrice;
        private double markPrice;
        private String cover;
        private String activityName;
        private int isCustomized;
        private List<String> labels;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public String getCover() {
            return cover;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getIsCustomized() {
            return isCustomized;
        }

        public List<String> getLabels() {
            return labels;
        }
    }
}
