/*
 * Wraps an int code, a message and a list of entries, each with id, title, cover and activityName,
 * String salePrice and markPrice, an int isCustomized and a list of label Strings.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class v1CourseListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        /**
         * Prices are Strings in this list form but doubles in v1CourseInfoBean.DataBean, so parse
         * them before arithmetic or comparison.
         */
        private String salePrice;
        private String markPrice;
        private String cover;
        private String activityName;
        private int isCustomized;
        private List<String> labels;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMarkPrice() {
            return markPrice;
        }

        public String getCover() {
            return cover;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getIsCustomized() {
            return isCustomized;
        }

        /**
         * Returns the stored list itself, so any change a caller makes shows up in this entry.
         */
        public List<String> getLabels() {
            return labels;
        }
    }
}
