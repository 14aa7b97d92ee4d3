/*
 * Serializable holder for a reply with an int code, a message and a list of record entries. Each
 * entry describes one paper record with ids, title, type, progress, status, total, score, creation
 * time and a boolean flag. Every property is a private field reached through an unchecked getter
 * and setter pair.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myTestPaperListBean implements Serializable {

    private int code;
    private String msg;
    /**
     * getData returns this list itself, not a copy, so callers that change it change the bean; it
     * is null until setData runs.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry is independent; nothing here ties recordId to paperId or checks status or
     * recordType against a set of values.
     */
    public static class DataBean implements Serializable {

        private String recordId;
        private String paperTitle;
        private int recordType;
        private int lastNumber;
        private int status;
        private int paperTotal;
        /**
         * A double, so fractional scores such as 87.5 keep their fraction, while paperTotal is an
         * int.
         */
        private double userScore;
        /**
         * Kept as the raw text it was set with; no date parsing or time zone handling is done
         * here.
         */
        private String createdTime;
        private boolean bodelete;
        private String paperId;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public int getLastNumber() {
            return lastNumber;
        }

        public void setLastNumber(int lastNumber) {
            this.lastNumber = lastNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPaperTotal() {
            return paperTotal;
        }

        public void setPaperTotal(int paperTotal) {
            this.paperTotal = paperTotal;
        }

        public double getUserScore() {
            return userScore;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * The boolean getter uses the is prefix, so bean-style tools read the property name as
         * bodelete.
         */
        public boolean isBodelete() {
            return bodelete;
        }

        public void setBodelete(boolean bodelete) {
            this.bodelete = bodelete;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }
    }
}
