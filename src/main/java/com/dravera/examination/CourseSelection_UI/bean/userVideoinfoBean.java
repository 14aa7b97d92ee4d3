/*
 * Data holder for one video course's detail: a result code and message, plus the course's
 * identity, its expiry values and its learning progress values.
 */
package com.dravera.examination.CourseSelection_UI.bean;

/** 我的视频课程详情（/userVideo/info） */
public class userVideoinfoBean {
    private int code;
    private String msg;
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String videoId;
        private String name;
        private String cover;
        private String expireDay;
        private String expireTime;
        /**
         * The only numeric progress field; it stays 0 when never set.
         */
        private int learnTotal;
        /**
         * Directory id kept as a string, like videoId.
         */
        private String directoryId;
        /**
         * lastStop and viewTime are kept as strings, so any time arithmetic must parse them first.
         */
        private String lastStop;
        private String viewTime;
        public String getVideoId() { return videoId; }
        public void setVideoId(String videoId) { this.videoId = videoId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getExpireDay() { return expireDay; }
        public String getExpireTime() { return expireTime; }
        public void setExpireDay(String expireDay) { this.expireDay = expireDay; }
        public int getLearnTotal() { return learnTotal; }
        public void setLearnTotal(int learnTotal) { this.learnTotal = learnTotal; }
        public String getDirectoryId() { return directoryId; }
        public void setDirectoryId(String directoryId) { this.directoryId = directoryId; }
        public String getLastStop() { return lastStop; }
        public void setLastStop(String lastStop) { this.lastStop = lastStop; }
        public String getViewTime() { return viewTime; }
        public void setViewTime(String viewTime) { this.viewTime = viewTime; }
    }
}
