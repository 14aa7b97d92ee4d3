/*
 * Read-only holder of an int code, a message and one order record with three double amounts and a
 * list of courses, each with a title, an int hour count, a double price and a cover.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class GetexamOrderCoachBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<CourseListBean> courseList;
        /**
         * The three amounts are stored separately, and nothing here checks that orderAmount minus
         * discountAmount equals payAmount; for example, 100.0, 20.0 and 80.0 are each read back
         * exactly as given.
         */
        private double orderAmount;
        private double discountAmount;
        private double payAmount;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public static class CourseListBean {

            private String courseTitle;
            /**
             * Whole hours as an int; an absent value reads 0.
             */
            private int classHour;
            private double realClassPrice;
            private String courseCover;

            public String getCourseTitle() {
                return courseTitle;
            }

            public int getClassHour() {
                return classHour;
            }

            public double getRealClassPrice() {
                return realClassPrice;
            }

            public String getCourseCover() {
                return courseCover;
            }
        }
    }
}
