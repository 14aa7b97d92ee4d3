/*
 * Holds the reply for one good-news item: a code, a message and a data block with id, title, visit
 * count, creation time and content string.
 */
package com.dravera.examination.JobPosition_UI.bean;

public class positionGoodNewsInfoBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String studentId;
        private String studentTitle;
        /**
         * Kept as an int, not a string, so a missing value reads 0.
         */
        private int visitNumber;
        private String createTime;
        /**
         * Carries the item's full content as one string, separate from the title.
         */
        private String studentContent;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentTitle() {
            return studentTitle;
        }

        public int getVisitNumber() {
            return visitNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStudentContent() {
            return studentContent;
        }
    }
}
