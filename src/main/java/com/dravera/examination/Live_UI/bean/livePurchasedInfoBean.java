/*
 * Models a response envelope for a bought live course: a data object with title, cover, link,
 * sign-up total, status and times, plus a list of rooms, each with its own name, times, status,
 * stop point, id and live and playback links. Every value, ids and times included, is a String,
 * and only getters exist, so unset fields read as null.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class livePurchasedInfoBean {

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

    public static class DataBean {

        private String title;
        private String cover;
        private String liveUrl;
        private String signTotal;
        private String status;
        private String startTime;
        private String endTime;
        /**
         * Null when the response has no rooms; nothing here replaces it with an empty list.
         */
        private List<RoomsBean> rooms;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public static class RoomsBean {

            private String name;
            private String startTime;
            private String status;
            private String endTime;
            /**
             * lastStop is text like every other field, so any numeric use must parse it first.
             */
            private String lastStop;
            /**
             * Two playback links are kept side by side, and nothing here chooses between them.
             */
            private String aliPlaybackUrl;
            private String playbackUrl;
            private String id;
            private String liveUrl;

            public String getName() {
                return name;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getLastStop() {
                return lastStop;
            }

            public String getAliPlaybackUrl() {
                return aliPlaybackUrl;
            }

            public String getPlaybackUrl() {
                return playbackUrl;
            }

            public String getId() {
                return id;
            }

            public String getLiveUrl() {
                return liveUrl;
            }
        }
    }
}
