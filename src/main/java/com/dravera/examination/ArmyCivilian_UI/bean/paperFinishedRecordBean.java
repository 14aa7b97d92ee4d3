/*
 * Represents a status code, a message and one record for a finished paper: a total-time string, a
 * paper id string, and three score-and-total pairs stored as doubles. The record is a plain
 * mutable holder. No score is derived from another, and no pair is checked.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;

public class paperFinishedRecordBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A String, so any formatting of the time is left to whoever fills the field.
         */
        private String totalTime;
        private String paperId;
        private double paperScore;
        private double paperTotal;
        /**
         * optionScore/optionTotal and selfScore/selfTotal form two more pairs beside
         * paperScore/paperTotal. The class does not require the parts to add up to the paper
         * values. A percentage such as 45 of 60, giving 75 percent, must be computed outside, with
         * a zero total guarded there.
         */
        private double optionScore;
        private double optionTotal;
        private double selfScore;
        private double selfTotal;

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public double getPaperScore() {
            return paperScore;
        }

        public void setPaperScore(double paperScore) {
            this.paperScore = paperScore;
        }

        public double getPaperTotal() {
            return paperTotal;
        }

        public void setPaperTotal(double paperTotal) {
            this.paperTotal = paperTotal;
        }

        public double getOptionScore() {
            return optionScore;
        }

        public void setOptionScore(double optionScore) {
            this.optionScore = optionScore;
        }

        public double getOptionTotal() {
            return optionTotal;
        }

        public void setOptionTotal(double optionTotal) {
            this.optionTotal = optionTotal;
        }

        public double getSelfScore() {
            return selfScore;
        }

        public void setSelfScore(double selfScore) {
            this.selfScore = selfScore;
        }

        public double getSelfTotal() {
            return selfTotal;
        }

        public void setSelfTotal(double selfTotal) {
            this.selfTotal = selfTotal;
        }
    }
}
