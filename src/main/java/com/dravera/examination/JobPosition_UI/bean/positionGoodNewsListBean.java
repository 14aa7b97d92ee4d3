/*
 * Holds the reply listing good-news items: a code, a message and a list of entries with id, cover,
 * title and creation time.
 */
package com.dravera.examination.JobPosition_UI.bean;

import java.util.List;

public class positionGoodNewsListBean {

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

        private String studentId;
        /**
         * GoodNewsListAdapter prefixes this with an empty string, so null arrives there as "null".
         */
        private String studentCover;
        private String studentTitle;
        private String createTime;

        /**
         * The id is the only field GoodNewsListAdapter does not show.
         */
        public String getStudentId() {
            return studentId;
        }

        public String getStudentCover() {
            return studentCover;
        }

        public String getStudentTitle() {
            return studentTitle;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
