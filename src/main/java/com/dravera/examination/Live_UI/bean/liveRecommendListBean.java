/*
 * Models a response envelope whose data is a list of recommended live items, the item type that
 * MyLiveAdapter2, MyLiveAdapter1 and TypeHomeAdapter take in their constructors. Items carry id,
 * buy and free flags, status, link, cover, times, sign-up total, price and title.
 */
package com.dravera.examination.Live_UI.bean;

import java.util.List;

public class liveRecommendListBean {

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
         * The adapters put this id into the liveId extra as text, so a null id becomes the string
         * null.
         */
        private String id;
        private int isBuy;
        private String status;
        private String liveUrl;
        private String cover;
        private String startTime;
        private String endTime;
        private String signTotal;
        private int isFree;
        /**
         * salePrice is a String here, not a number as in liveDirectoryInfoBean.
         */
        private String salePrice;
        private String title;

        public String getId() {
            return id;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getStatus() {
            return status;
        }

        public String getLiveUrl() {
            return liveUrl;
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

        public String getSignTotal() {
            return signTotal;
        }

        public int getIsFree() {
            return isFree;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getTitle() {
            return title;
        }
    }
}
