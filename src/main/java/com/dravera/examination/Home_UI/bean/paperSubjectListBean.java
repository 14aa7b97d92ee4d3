/*
 * Wraps an int code, a message and a list of entries pairing a name with an int id; each entry has
 * setters, so entries can also be built or changed in code rather than only read.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class paperSubjectListBean {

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
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
