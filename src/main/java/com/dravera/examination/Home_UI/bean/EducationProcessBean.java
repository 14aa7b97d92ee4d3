/*
 * Read-only holder of an int code, a message and a list of entries, each with title, describe and
 * picture strings, all null until filled.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class EducationProcessBean {

    private int code;
    /**
     * A List, so entry order is preserved for whoever iterates it.
     */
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

        private String title;
        private String describe;
        private String picture;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPicture() {
            return picture;
        }
    }
}
