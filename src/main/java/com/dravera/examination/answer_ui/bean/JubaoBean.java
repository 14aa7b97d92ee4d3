/*
 * Holds a response with an integer code, a message and a list of name and integer id entries. No
 * setter or constructor fills any field, so values stay at their defaults unless set by
 * reflection.
 */
package com.dravera.examination.answer_ui.bean;

import java.util.List;

public class JubaoBean {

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

        private String name;
        private int reportId;

        public String getName() {
            return name;
        }

        public int getReportId() {
            return reportId;
        }
    }
}
