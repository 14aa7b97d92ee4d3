package com.dravera.examination.Education_UI.bean;

import java.util.List;

/**
 * Read-only holder for a college list under a code and message. Each entry is read by
 * TypeEducationCollegesAdapter in both packages, which shows the name, intro and cover and sends
 * the String id as courseId.
 */
public class collageListBean {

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
        private String intro;
        private String cover;
        /**
         * The id is a String, passed through as the courseId extra.
         */
        private String id;

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }
    }
}
