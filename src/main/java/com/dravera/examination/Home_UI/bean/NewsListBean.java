/*
 * Read-only holder of an int code, a message and a list of entries with id, title, source,
 * creation time and thumbnail URL strings plus an int view count.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class NewsListBean {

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
        private String title;
        private String source;
        /**
         * An int, so it cannot hold counts above Integer.MAX_VALUE; absent values read 0.
         */
        private int viewTimes;
        /**
         * Time is kept as a raw string, and any parsing or formatting is up to callers.
         */
        private String createTime;
        private String thumbnailViewUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getThumbnailViewUrl() {
            return thumbnailViewUrl;
        }
    }
}
