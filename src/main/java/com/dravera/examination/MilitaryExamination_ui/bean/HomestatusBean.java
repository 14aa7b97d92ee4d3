/*
 * A read-only reply holder with code, msg and a DataBean of isOn, exchangeUrl and videoId. There
 * are no setters, so the private fields can only be filled by reflection, for example by a JSON
 * library; otherwise they read as 0 or null.
 */
package com.dravera.examination.MilitaryExamination_ui.bean;

public class HomestatusBean {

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

        private int isOn;
        private String exchangeUrl;
        private String videoId;

        public int getIsOn() {
            return isOn;
        }

        public String getExchangeUrl() {
            return exchangeUrl;
        }

        public String getVideoId() {
            return videoId;
        }
    }
}
