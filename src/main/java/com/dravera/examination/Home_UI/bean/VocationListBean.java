/*
 * The outer class holds nothing; DataBean carries a title, a list of label strings, a number kept
 * as a String and a cover.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class VocationListBean {

    public static class DataBean {

        private String courseTitle;
        private List<String> courseLabel;
        /**
         * A string, so parse it before arithmetic.
         */
        private String number;
        private String courseCover;

        public String getCourseTitle() {
            return courseTitle;
        }

        public List<String> getCourseLabel() {
            return courseLabel;
        }

        public String getNumber() {
            return number;
        }

        public String getCourseCover() {
            return courseCover;
        }
    }
}
