/*
 * Read-only holder of an int code and one course record with an id, a title, a cover, a link URL,
 * two double prices and a list of picture strings.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class ThirdCourseInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String courseTitle;
        private String courseCover;
        /**
         * Prices are doubles here but strings in ThirdCourseListBean, so values shared between
         * them need conversion.
         */
        private double markPrice;
        private double realPrice;
        private String linkUrl;
        /**
         * Null when never filled, not an empty list.
         */
        private List<String> pictures;

        public String getId() {
            return id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public List<String> getPictures() {
            return pictures;
        }
    }
}
