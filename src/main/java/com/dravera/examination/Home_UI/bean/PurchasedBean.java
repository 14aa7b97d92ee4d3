/*
 * Read-only holder of an int code, a message and a list of entries, each with an int isOver flag,
 * a name, a cover string and an id string.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class PurchasedBean {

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

        /**
         * An absent value reads 0, the same as an explicit 0.
         */
        private int isOver;
        private String name;
        private String videoCover;
        private String examVideoId;

        public int getIsOver() {
            return isOver;
        }

        public String getName() {
            return name;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getExamVideoId() {
            return examVideoId;
        }
    }
}
