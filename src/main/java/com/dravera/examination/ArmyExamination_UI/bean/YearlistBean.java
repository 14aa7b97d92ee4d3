/*
 * Holds a response whose data wraps one list of paper years, stored as strings, next to a result
 * code and a message.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class YearlistBean {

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

        private List<String> paper_year;

        public List<String> getPaper_year() {
            return paper_year;
        }
    }
}
