/*
 * Read-only holder of a list of entries and an int code. Each entry has a name, two double prices,
 * an int play count, discount lines, a cover, an isSet string and an id.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class VideolistBean {

    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private String name;
        private double realPrice;
        private double price;
        private int playTimes;
        /**
         * Null when absent, so iterate only after a null check.
         */
        private List<String> discountDescription;
        private String videoCover;
        /**
         * A String, not a boolean, so callers compare its text.
         */
        private String isSet;
        private String examVideoId;

        public String getName() {
            return name;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public double getPrice() {
            return price;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public List<String> getDiscountDescription() {
            return discountDescription;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getIsSet() {
            return isSet;
        }

        public String getExamVideoId() {
            return examVideoId;
        }
    }
}
