package com.dravera.examination.EducationPromotion_UI.bean;

public class checkVersionBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;

        public String getVersion() {
            return version;
        }
    }
}
