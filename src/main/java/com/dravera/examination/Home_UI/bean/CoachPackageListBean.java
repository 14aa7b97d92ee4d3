/*
 * Holder of an int code and a list of package entries, each with ten fields that are all strings
 * except one boolean. The outer code and list have getters only. The entries also have setters, so
 * after the list is obtained each item can be changed in place.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class CoachPackageListBean {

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
        /**
         * Hour counts are kept as strings, not numbers, so parse them before arithmetic, for
         * example when comparing remainHour with totalHour.
         */
        private String remainHour;
        private String courseCover;
        /**
         * boxstatus starts false, and setBoxstatus changes only this entry.
         */
        private boolean boxstatus;
        private String packageId;
        private String courseId;
        /**
         * teacherId is a String here but an int in CoachPackageinfoBean, so matching the two needs
         * a conversion.
         */
        private String teacherId;
        private String teacherName;
        private String totalHour;
        /**
         * A string, not a boolean, so callers compare its text rather than testing truth.
         */
        private String isCustomized;

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getRemainHour() {
            return remainHour;
        }

        public void setRemainHour(String remainHour) {
            this.remainHour = remainHour;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public void setCourseCover(String courseCover) {
            this.courseCover = courseCover;
        }

        public boolean isBoxstatus() {
            return boxstatus;
        }

        public void setBoxstatus(boolean boxstatus) {
            this.boxstatus = boxstatus;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTotalHour() {
            return totalHour;
        }

        public void setTotalHour(String totalHour) {
            this.totalHour = totalHour;
        }

        public String getIsCustomized() {
            return isCustomized;
        }

        public void setIsCustomized(String isCustomized) {
            this.isCustomized = isCustomized;
        }
    }
}
