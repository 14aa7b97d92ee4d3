/*
 * Models a response envelope whose data is a list of schedule entries, each with a status, name
 * and start and end times, all kept as strings.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class liveDirectoryListBean {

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

        /**
         * status is text, so it is compared as a string, as homeListAdapter2 does with "0" for a
         * similar bean.
         */
        private String status;
        private String name;
        private String startTime;
        private String endTime;

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
