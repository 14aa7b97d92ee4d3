/*
 * Only namespacing: the outer class and DataBean hold no fields. PackageListBean alone carries
 * data: a title, a total price string, a cover and a boolean.
 */
package com.dravera.examination.Home_UI.bean;

public class CoachCourseInfoBean {

    public static class DataBean {

        public static class PackageListBean {

            private String courseTitle;
            private String realTotalPrice;
            private String courseCover;
            /**
             * Defaults to false when never written.
             */
            private boolean boxstatus;

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getRealTotalPrice() {
                return realTotalPrice;
            }

            public String getCourseCover() {
                return courseCover;
            }

            public boolean isBoxstatus() {
                return boxstatus;
            }
        }
    }
}
