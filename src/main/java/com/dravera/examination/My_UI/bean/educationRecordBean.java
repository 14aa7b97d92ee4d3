/*
 * Holds a response whose data is a list of records, each with a college name and id, a cover, a
 * major, a sign id and two int flags.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class educationRecordBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Null rather than empty when no list was filled; getData returns it without copying.
     */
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

    public static class DataBean implements Serializable {
        private String college;
        private String collegeId;
        private String cover;
        /**
         * Both int fields default to 0, so an absent flag cannot be told apart from 0.
         */
        private int isPayShow;
        private String major;
        private String signId;
        private int status;

        public String getCollege() {
            return college;
        }

        public String getCollegeId() {
            return collegeId;
        }

        public String getCover() {
            return cover;
        }

        public int getIsPayShow() {
            return isPayShow;
        }

        public String getMajor() {
            return major;
        }

        public String getSignId() {
            return signId;
        }

        public int getStatus() {
            return status;
        }
    }
}
