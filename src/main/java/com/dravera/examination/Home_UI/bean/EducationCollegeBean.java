/*
 * Read-only holder of an int code, a message and a list of colleges. Each college has a name, an
 * icon string and its own nested list of majors, and each major has a type and a name string.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class EducationCollegeBean {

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

        /**
         * Null rather than empty when absent, so a college with no majors must be null-checked
         * before iterating.
         */
        private List<MajorsBean> majors;
        private String collegeName;
        private String collegeIcon;

        public List<MajorsBean> getMajors() {
            return majors;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public String getCollegeIcon() {
            return collegeIcon;
        }

        public static class MajorsBean {

            private String type;
            private String major;

            public String getType() {
                return type;
            }

            public String getMajor() {
                return major;
            }
        }
    }
}
