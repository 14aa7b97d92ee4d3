/*
 * Holds one service's detail response: a cover, a name, real and marked prices, a currentTime int
 * and a list of picture strings.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class examServiceInfoBean {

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

        private String cover;
        private String name;
        /**
         * Prices are doubles, so showing them as money needs formatting. For example, 99.0 prints
         * with a trailing .0 by default.
         */
        private double realPrice;
        private int currentTime;
        private double markPrice;
        private List<String> pictures;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public List<String> getPictures() {
            return pictures;
        }
    }
}
