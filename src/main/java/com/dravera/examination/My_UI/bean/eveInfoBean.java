/*
 * Holds a response whose data has a title, an int count of remaining classes and a list of rooms,
 * each with a live URL, a video URL and an int status.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class eveInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        /**
         * An int, so a count that was never written reads as 0.
         */
        private int remainClass;
        /**
         * Null when absent, so callers must check it before iterating; changes made through the
         * returned list reach this bean.
         */
        private List<RoomListBean> roomList;

        public String getTitle() {
            return title;
        }

        public int getRemainClass() {
            return remainClass;
        }

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public static class RoomListBean implements Serializable {
            private String liveUrl;
            private int status;
            private String videoUrl;

            public String getLiveUrl() {
                return liveUrl;
            }

            public int getStatus() {
                return status;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
