/*
 * Holds the course exam list response as plain values: a status code, a message and a list of
 * course entries. Each entry carries course id, title and cover, a paper id, a pass mark and two
 * int flags. Getters and setters only store and return, with no checks or conversion, so anything
 * never set reads as null for strings and lists and 0 for ints.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 职业课程培训考试（/userCourse/examList） */
public class studyCourseExamListBean {
    private int code;
    private String msg;
    /**
     * Null rather than empty when never set, so guard before iterating.
     */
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
        private String paperId;
        /**
         * Kept as a String, so it must be parsed before any numeric comparison with a score.
         */
        private String examPassPoint;
        /**
         * 0 is both a possible value and what an unset field reads as, so the two cannot be told
         * apart here.
         */
        private int status;
        /**
         * Same caveat as status: an unset value reads as 0.
         */
        private int canExam;
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public String getCourseTitle() { return courseTitle; }
        public void setCourseTitle(String courseTitle) { this.courseTitle = courseTitle; }
        public String getCourseCover() { return courseCover; }
        public void setCourseCover(String courseCover) { this.courseCover = courseCover; }
        public String getPaperId() { return paperId; }
        public void setPaperId(String paperId) { this.paperId = paperId; }
        public String getExamPassPoint() { return examPassPoint; }
        public void setExamPassPoint(String examPassPoint) { this.examPassPoint = examPassPoint; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public int getCanExam() { return canExam; }
        public void setCanExam(int canExam) { this.canExam = canExam; }
    }
}
