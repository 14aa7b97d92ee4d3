/*
 * Read-only holder of an int code, a message and one record with a list of year strings under
 * paper_year, which is null when never filled.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class YearlistBean {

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

        private List<String> paper_year;

        public List<String> getPaper_year() {
            return paper_year;
        }
    }
}
