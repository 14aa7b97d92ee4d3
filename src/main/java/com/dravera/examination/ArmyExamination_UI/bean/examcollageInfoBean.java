/*
 * Holds a single-object response with a name and a cover under data, beside a result code and a
 * message. It exposes getters only.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

public class examcollageInfoBean {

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

        private String name;
        private String cover;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
