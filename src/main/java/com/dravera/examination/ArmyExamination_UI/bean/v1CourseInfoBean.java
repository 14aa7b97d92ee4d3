/*
 * Carries one course response with code, msg and a data object holding id, title, cover, three
 * prices, a minimum purchase count, a customization flag, labels and a picture group. Everything
 * is read-only here and starts as 0 or null until written from outside. A missing number therefore
 * reads the same as a real zero.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class v1CourseInfoBean {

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
        private String title;
        private String cover;
        private double classPrice;
        private double markPrice;
        private double salePrice;
        /**
         * minBuy and isCustomized are ints defaulting to 0; the class gives no meaning to any
         * particular value.
         */
        private int minBuy;
        private int isCustomized;
        private List<String> labels;
        private List<String> picsGroup;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public double getClassPrice() {
            return classPrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getMinBuy() {
            return minBuy;
        }

        public int getIsCustomized() {
            return isCustomized;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<String> getPicsGroup() {
            return picsGroup;
        }
    }
}
