/*
 * Carries one video response with code, msg and a data object holding a package flag, name, cover,
 * a purchase flag, sale and mark prices, labels and pictures. All fields are read-only here and
 * stay 0 or null until written from outside.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class videoInfoBean {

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

        private int isPackage;
        private String name;
        private String cover;
        private int isBuy;
        /**
         * Prices here are int, unlike the double prices in videoListBean, so a fractional value
         * cannot be held.
         */
        private int salePrice;
        private int markPrice;
        private List<String> labels;
        private List<String> pictures;

        public int getIsPackage() {
            return isPackage;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public int getMarkPrice() {
            return markPrice;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<String> getPictures() {
            return pictures;
        }
    }
}
