/*
 * Data holder for per-subject wrong-question counts: a code, a message and a list pairing an int
 * subjectId with its count.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 各科错题数（/study/wrong/data/v1） */
public class WrongNumberBean {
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
        private int subjectId;
        /**
         * The count arrives as a string, so it needs parsing before any arithmetic.
         */
        private String wrongNumber;
        public int getSubjectId() { return subjectId; }
        public void setSubjectId(int subjectId) { this.subjectId = subjectId; }
        public String getWrongNumber() { return wrongNumber; }
        public void setWrongNumber(String wrongNumber) { this.wrongNumber = wrongNumber; }
    }
}
