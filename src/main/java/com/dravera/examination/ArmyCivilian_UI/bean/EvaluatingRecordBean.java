/*
 * Serializable holder for a reply made of an int code, a message and one nested data object, each
 * behind a plain getter and setter with no checks or copying. The data object carries record and
 * paper ids, a total time kept as text, a last number, and two nested objects whose classes
 * declare no fields.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;

public class EvaluatingRecordBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; getData then returns that same instance.
     */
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

        private String recordId;
        private String paperId;
        /**
         * Kept as a String, so no numeric parsing or unit conversion happens here.
         */
        private String totalTime;
        private int lastNumber;
        private LastAnswerBean lastAnswer;
        private AnswerListBean answerList;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public int getLastNumber() {
            return lastNumber;
        }

        public void setLastNumber(int lastNumber) {
            this.lastNumber = lastNumber;
        }

        public LastAnswerBean getLastAnswer() {
            return lastAnswer;
        }

        public void setLastAnswer(LastAnswerBean lastAnswer) {
            this.lastAnswer = lastAnswer;
        }

        public AnswerListBean getAnswerList() {
            return answerList;
        }

        public void setAnswerList(AnswerListBean answerList) {
            this.answerList = answerList;
        }

        /**
         * Declares no fields, so it and AnswerListBean only give lastAnswer and answerList a
         * Serializable type; Java serialization of the outer bean needs every non-null nested
         * object to be Serializable.
         */
        public static class LastAnswerBean implements Serializable {
        }

        public static class AnswerListBean implements Serializable{
        }
    }
}
