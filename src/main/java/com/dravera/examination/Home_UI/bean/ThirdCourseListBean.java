/*
 * Read-only holder of an int code, a message and a list of courses, each with an id, a title, a
 * cover and two price strings.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class ThirdCourseListBean {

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
        private String courseTitle;
        /**
         * Prices are strings; for example, comparing "9.9" and "19.9" as text puts "19.9" first,
         * so parse them before ordering.
         */
        private String realPrice;
        private String markPrice;
        private String courseCover;

        public String getId() {
            return id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getMarkPrice() {
            return markPrice;
        }

        public String getCourseCover() {
            return courseCover;
        }
    }
}
