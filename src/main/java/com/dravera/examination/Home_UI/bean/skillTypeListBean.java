/*
 * Wraps an int code, a message and a list of entries pairing a name with an int id;
 * paperSubjectListBean has the same two fields, but these entries have no setters.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class skillTypeListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }


        private int id;

        public int getId() {
            return id;
        }
    }
}
