/*
 * Wraps an int code, a message and a list of entries with id, title, cover, joinNumber and a list
 * of label Strings.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class skillListBean {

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

        private String id;
        private String title;
        private List<String> labels;
        /**
         * joinNumber is a String in this list form but an int in skillInfoBean.DataBean, so
         * convert it before comparing values from the two.
         */
        private String joinNumber;
        private String cover;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getJoinNumber() {
            return joinNumber;
        }

        public String getCover() {
            return cover;
        }
    }
}
