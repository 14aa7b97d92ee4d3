/*
 * Models a response envelope whose data is a list of days; LiveTimeAdapter shows element i as
 * today plus i days, and each day's liveS list feeds a homeListAdapter2.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class livedateListBean {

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
         * May be null or empty, and LiveTimeAdapter treats both as a day with no sessions.
         */
        private List<LiveSBean> liveS;

        public List<LiveSBean> getLiveS() {
            return liveS;
        }

        public static class LiveSBean {

            /**
             * isBuy is an int while status is a String; homeListAdapter2 opens the live room only
             * when isBuy is 1 and status equals "0".
             */
            private int isBuy;
            private String status;
            private String liveUrl;
            private String id;
            private String cover;
            private String startTime;
            private String endTime;
            private String title;

            public int getIsBuy() {
                return isBuy;
            }

            public String getStatus() {
                return status;
            }

            public String getLiveUrl() {
                return liveUrl;
            }

            public String getId() {
                return id;
            }

            public String getCover() {
                return cover;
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
        }
    }
}
