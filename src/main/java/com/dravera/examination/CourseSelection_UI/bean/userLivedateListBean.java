/*
 * Data holder for the live calendar: a result code and message, then a list of days. Each day has
 * a date string and the rooms that fall on it. MyLiveRyAdapter1 reads one day's rooms and shows
 * their title, cover, start and end times and status.
 */
package com.dravera.examination.CourseSelection_UI.bean;

import java.util.List;

/** 我的直播日历（/userLive/dateList） */
public class userLivedateListBean {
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
        private String date;
        private List<roomsBean> rooms;
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public List<roomsBean> getRooms() { return rooms; }
        public void setRooms(List<roomsBean> rooms) { this.rooms = rooms; }
        public static class roomsBean {
            private String id;
            private String title;
            private String cover;
            /**
             * Start and end stay strings and are only joined for display, never compared or parsed
             * here.
             */
            private String startTime;
            private String endTime;
            /**
             * MyLiveRyAdapter1.status labels 0, 1 and 2, and any other value gets an empty label.
             * The int default of 0, when the value is never set, shows as "直播中".
             */
            private int status;
            private String liveUrl;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getCover() { return cover; }
            public void setCover(String cover) { this.cover = cover; }
            public String getStartTime() { return startTime; }
            public void setStartTime(String startTime) { this.startTime = startTime; }
            public String getEndTime() { return endTime; }
            public void setEndTime(String endTime) { this.endTime = endTime; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public String getLiveUrl() { return liveUrl; }
            public void setLiveUrl(String liveUrl) { this.liveUrl = liveUrl; }
        }
    }
}
