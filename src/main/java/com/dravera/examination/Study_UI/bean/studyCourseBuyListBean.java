/*
 * Data holder for the bought-course list: a code, a message and a list of courses. Each course has
 * an id, title, cover, creation time and a show flag, all kept as strings and read through plain
 * getters and setters.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 已购职业课程（/userCourse/list） */
public class studyCourseBuyListBean {
    private int code;
    private String msg;
    private List<DataBean> data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        private String courseId;
        private String courseTitle;
        private String courseCover;
        /**
         * createdTime is raw text; no date parsing happens here.
         */
        private String createdTime;
        /**
         * isShow is a string flag, not a boolean, so callers compare its text.
         */
        private String isShow;
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public String getCourseTitle() { return courseTitle; }
        public void setCourseTitle(String courseTitle) { this.courseTitle = courseTitle; }
        public String getCourseCover() { return courseCover; }
        public void setCourseCover(String courseCover) { this.courseCover = courseCover; }
        public String getCreatedTime() { return createdTime; }
        public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
        public String getIsShow() { return isShow; }
        public void setIsShow(String isShow) { this.isShow = isShow; }
    }
}
