/*
 * Holds the recent-study video history response as plain values: a status code, a message and a
 * list of entries. Each entry pairs its own id with the video's id, name and cover, a directory
 * id, and four values kept as Strings: last stop, view time, expiry time and update time. Nothing
 * is parsed or checked, so any unset field reads as null.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 最近学习（/study/video/historyList/v1） */
public class studyVideoHistoryListBean {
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
         * Separate from videoId below; the two ids are stored independently and need not match.
         */
        private String id;
        private String videoId;
        private String videoName;
        private String videoCover;
        private String directoryId;
        /**
         * A String, so it must be parsed before being used as a playback position.
         */
        private String lastStop;
        /**
         * All four time-like fields stay Strings in whatever format they arrive.
         */
        private String viewTime;
        private String expiredTime;
        private String updatedTime;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getVideoId() { return videoId; }
        public void setVideoId(String videoId) { this.videoId = videoId; }
        public String getVideoName() { return videoName; }
        public void setVideoName(String videoName) { this.videoName = videoName; }
        public String getVideoCover() { return videoCover; }
        public void setVideoCover(String videoCover) { this.videoCover = videoCover; }
        public String getDirectoryId() { return directoryId; }
        public void setDirectoryId(String directoryId) { this.directoryId = directoryId; }
        public String getLastStop() { return lastStop; }
        public void setLastStop(String lastStop) { this.lastStop = lastStop; }
        public String getViewTime() { return viewTime; }
        public void setViewTime(String viewTime) { this.viewTime = viewTime; }
        public String getExpiredTime() { return expiredTime; }
        public void setExpiredTime(String expiredTime) { this.expiredTime = expiredTime; }
        public String getUpdatedTime() { return updatedTime; }
        public void setUpdatedTime(String updatedTime) { this.updatedTime = updatedTime; }
    }
}
