/*
 * Read-only holder of an int code, a message and one order with a nested course plus three double
 * amounts. The course mixes a string markPrice with a double realPrice.
 */
package com.dravera.examination.Home_UI.bean;

public class ThirdCourseOrderBean {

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

        /**
         * Null when absent, so check it before reading course fields.
         */
        private CourseBean course;
        /**
         * The three amounts are read back as stored; no relation such as orderAmount minus
         * discountAmount equalling payAmount is computed or checked here.
         */
        private double orderAmount;
        private double discountAmount;
        private double payAmount;

        public CourseBean getCourse() {
            return course;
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

        public static class CourseBean {

            private String courseCover;
            private String courseTitle;
            private String id;
            /**
             * markPrice is a String while realPrice is a double, so comparing them needs parsing.
             */
            private String markPrice;
            private double realPrice;

            public String getCourseCover() {
                return courseCover;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getId() {
                return id;
            }

            public String getMarkPrice() {
                return markPrice;
            }

            public double getRealPrice() {
                return realPrice;
            }
        }
    }
}
