/*
 * Models a response envelope whose data is a list of categories, each an int id with a name; only
 * getters exist, so unset ids read as 0 and names as null.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class liveTypeListBean {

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

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
