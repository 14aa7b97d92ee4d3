/*
 * Holds a service-list response. Each entry has a String id, a name, a cover, and real and marked
 * prices as doubles.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class examServiceListBean {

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

        /**
         * Unlike the int ids in categoryListBean, this id is a String and can be passed on as text
         * without conversion.
         */
        private String id;
        private String name;
        private double realPrice;
        private String cover;
        private double markPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public String getCover() {
            return cover;
        }

        public double getMarkPrice() {
            return markPrice;
        }
    }
}
