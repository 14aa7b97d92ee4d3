/*
 * Holds an int code, a msg string and a list of DataBean entries, each pairing an id string with a
 * name; only getters are declared.
 */
package com.dravera.examination.Skill_UI.bean;

import java.util.List;

public class skillTypeListBean {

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

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
