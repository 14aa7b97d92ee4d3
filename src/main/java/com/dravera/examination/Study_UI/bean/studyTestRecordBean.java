/*
 * Holds the test record response as plain values: a status code, a message and a list of records,
 * each with a record id, a paper id, a title, an update time, an int status and a String number.
 * Nothing is validated or converted, so unset strings and the list read as null and the int reads
 * as 0.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 测试记录（/study/test/record/v2） */
public class studyTestRecordBean {
    private int code;
    private String msg;
    /**
     * Null, not an empty list, when never set.
     */
    private List<DataBean> data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        private String recordId;
        private String paperId;
        private String title;
        /**
         * Stays a String; any date handling happens wherever it is shown.
         */
        private String updateTime;
        /**
         * An unset value reads as 0, the same as a real 0.
         */
        private int lastStatus;
        /**
         * A String, not a number, so parse it before doing arithmetic.
         */
        private String lastNumber;
        public String getRecordId() { return recordId; }
        public void setRecordId(String recordId) { this.recordId = recordId; }
        public String getPaperId() { return paperId; }
        public void setPaperId(String paperId) { this.paperId = paperId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getUpdateTime() { return updateTime; }
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
        public int getLastStatus() { return lastStatus; }
        public void setLastStatus(int lastStatus) { this.lastStatus = lastStatus; }
        public String getLastNumber() { return lastNumber; }
        public void setLastNumber(String lastNumber) { this.lastNumber = lastNumber; }
    }
}
