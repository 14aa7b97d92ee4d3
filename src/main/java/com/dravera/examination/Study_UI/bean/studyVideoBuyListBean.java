/*
 * Holds the purchased video list response as plain values: a status code, a message and a list of
 * entries with id, name, cover, an expiry time and two flags. Values are stored as given, with no
 * checks, so missing strings and the list are null and a missing int is 0.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 已购视频（/study/video/buyList/v1） */
public class studyVideoBuyListBean {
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
        private String id;
        private String name;
        private String cover;
        private String expiredTime;
        /**
         * An int, while isOver below is a String, so the two are compared differently.
         */
        private int isExpired;
        /**
         * Compared as text, not as a number or boolean.
         */
        private String isOver;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getExpiredTime() { return expiredTime; }
        public void setExpiredTime(String expiredTime) { this.expiredTime = expiredTime; }
        public int getIsExpired() { return isExpired; }
        public void setIsExpired(int isExpired) { this.isExpired = isExpired; }
        public String getIsOver() { return isOver; }
        public void setIsOver(String isOver) { this.isOver = isOver; }
    }
}
