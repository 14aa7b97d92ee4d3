/*
 * Data holder for the practice record list: a code, a message and a list of entries. Each entry
 * has a record id, subject id, year, title, update time and status, read through plain getters and
 * setters.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 练习记录（/study/record/list/v1） */
public class RecordListBean {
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
         * The record id is a string while subjectId and status are ints, so comparisons need the
         * matching type.
         */
        private String userRecordId;
        private int subjectId;
        /**
         * year is kept as text, not as a number.
         */
        private String year;
        private String title;
        private String updateTime;
        private int status;
        public String getUserRecordId() { return userRecordId; }
        public void setUserRecordId(String userRecordId) { this.userRecordId = userRecordId; }
        public int getSubjectId() { return subjectId; }
        public void setSubjectId(int subjectId) { this.subjectId = subjectId; }
        public String getYear() { return year; }
        public void setYear(String year) { this.year = year; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getUpdateTime() { return updateTime; }
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }
}
