/*
 * Read-only holder of an int code and one record with a numeric teacher id and a teacher name;
 * unset fields read as 0 or null.
 */
package com.dravera.examination.Home_UI.bean;

public class CoachPackageinfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int teacherId;
        private String teacherName;

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
