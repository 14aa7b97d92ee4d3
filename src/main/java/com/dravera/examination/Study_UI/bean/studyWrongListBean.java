/*
 * Holds the wrong-question list response as plain values: a status code, a message and a list of
 * entries with a question id, title text and update time. Values are stored as given, so unset
 * fields and the list read as null.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 错题列表（/study/wrong/list/v2） */
public class studyWrongListBean {
    private int code;
    private String msg;
    /**
     * Null rather than empty when never set.
     */
    private List<DataBean> data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        /**
         * The id that can be passed on to fetch the full question detail.
         */
        private String questionId;
        private String titleStr;
        private String updateTime;
        public String getQuestionId() { return questionId; }
        public void setQuestionId(String questionId) { this.questionId = questionId; }
        public String getTitleStr() { return titleStr; }
        public void setTitleStr(String titleStr) { this.titleStr = titleStr; }
        public String getUpdateTime() { return updateTime; }
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    }
}
