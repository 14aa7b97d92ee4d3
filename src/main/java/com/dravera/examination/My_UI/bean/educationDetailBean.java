/*
 * Holds a response whose data describes one record: ids, college and major names, a cover URL, a
 * contact phone, a price, a pay time, an update time and two int flags.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class educationDetailBean implements Serializable {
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
        /**
         * Ids are strings, so leading zeros or non-digits are kept as sent.
         */
        private String id;
        private String collegeId;
        private String collegeName;
        private String coverUrl;
        /**
         * isPayShow and status are ints that default to 0 when never written, so an absent value
         * reads the same as 0.
         */
        private int isPayShow;
        private String linkPhone;
        private String majorName;
        private String payTime;
        /**
         * The price is text, so no rounding happens here, and a caller must parse it before any
         * arithmetic.
         */
        private String price;
        private int status;
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getCollegeId() {
            return collegeId;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getIsPayShow() {
            return isPayShow;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
