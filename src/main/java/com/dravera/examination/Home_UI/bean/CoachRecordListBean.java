/*
 * Read-only holder of an int code and a list of class records, each with a title, date and time
 * strings, a teacher name, an int status and an int record id.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class CoachRecordListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String courseTitle;
        private String classTime;
        private String teacherName;
        /**
         * status and recordId default to 0 when absent, so 0 cannot be told apart from a missing
         * value.
         */
        private int status;
        private String classDate;
        private int recordId;

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getClassTime() {
            return classTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getStatus() {
            return status;
        }

        public String getClassDate() {
            return classDate;
        }

        public int getRecordId() {
            return recordId;
        }
    }
}
