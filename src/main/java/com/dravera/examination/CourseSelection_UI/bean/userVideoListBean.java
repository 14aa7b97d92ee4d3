/*
 * Data holder for the user's video course list: a result code and message, plus one entry per
 * course with id, name, cover, expiry time and an expired flag. userVideoAdapter1 reads the name,
 * cover, expiry time and flag.
 */
package com.dravera.examination.CourseSelection_UI.bean;

import java.util.List;

/** 我的视频课程（/userVideo/list） */
public class userVideoListBean {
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
        private String videoId;
        private String name;
        private String cover;
        private String expireTime;
        /**
         * userVideoAdapter1 treats only 1 as expired; the int default of 0 counts as not expired.
         */
        private int isExpired;
        public String getVideoId() { return videoId; }
        public void setVideoId(String videoId) { this.videoId = videoId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getExpireTime() { return expireTime; }
        public void setExpireTime(String expireTime) { this.expireTime = expireTime; }
        public int getIsExpired() { return isExpired; }
        public void setIsExpired(int isExpired) { this.isExpired = isExpired; }
    }
}
