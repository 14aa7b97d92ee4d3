/*
 * Data holder for the teacher list response: a code, a message and a list of teachers. Each
 * teacher has an id, name, picture, description and video address, all as strings, exposed through
 * plain getters and setters.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 1对1 老师（/v1/1v1teacher/list） */
public class CoachRecordTeacherBean {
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
        /**
         * The teacher id is a string here, unlike the int ids of the course directory beans.
         */
        private String teacherId;
        private String teacherName;
        private String teacherImage;
        private String description;
        private String videoUrl;
        public String getTeacherId() { return teacherId; }
        public void setTeacherId(String teacherId) { this.teacherId = teacherId; }
        public String getTeacherName() { return teacherName; }
        public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
        public String getTeacherImage() { return teacherImage; }
        public void setTeacherImage(String teacherImage) { this.teacherImage = teacherImage; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    }
}
