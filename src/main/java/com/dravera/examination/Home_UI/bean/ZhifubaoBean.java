/*
 * Read-only holder of an int code, a message and one record with a single resultData string;
 * getData() returns null when the record is absent.
 */
package com.dravera.examination.Home_UI.bean;

public class ZhifubaoBean {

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

        private String resultData;

        public String getResultData() {
            return resultData;
        }
    }
}
