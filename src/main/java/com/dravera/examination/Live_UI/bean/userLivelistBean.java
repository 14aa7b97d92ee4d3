/*
 * Models a response envelope whose data is a list of user live items with id, start and end times,
 * title, cover and status.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class userLivelistBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String id;
        private String startTime;
        private String endTime;
        private String title;
        private String cover;
        /**
         * status is an int here, while every other bean in this package that has a status holds it
         * as a String, so the two cannot be compared directly.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getStatus() {
            return status;
        }
    }
}
