/*
 * Wraps an int code, a message and a list of entries, each made of id, name and cover Strings.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class examcollageListBean {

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

    /**
     * Public, static and non-final, and collegeListBean.DataBean extends it, so any change to
     * these fields also changes that subclass.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String cover;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
