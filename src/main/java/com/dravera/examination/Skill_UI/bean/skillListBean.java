/*
 * Holds an int code, a msg string and a list of DataBean summaries, each with an id, title, cover,
 * labels and a join count; only getters are declared.
 */
package com.dravera.examination.Skill_UI.bean;

import java.util.List;

public class skillListBean {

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
        private String title;
        private List<String> labels;
        /**
         * joinNumber is a String here, so any arithmetic on it needs a parse first, and a
         * non-numeric value would fail at that parse.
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
