/*
 * Wraps an int code, a message and a list of entries, each with an int paperId and the Strings
 * title, totalPoint, testNumber and cover.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class paperListBean {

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

        private int paperId;
        private String title;
        /**
         * totalPoint and testNumber are Strings, so they must be parsed before use as numbers,
         * while paperId is already an int.
         */
        private String totalPoint;
        private String testNumber;
        private String cover;

        public int getPaperId() {
            return paperId;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalPoint() {
            return totalPoint;
        }

        public String getTestNumber() {
            return testNumber;
        }

        public String getCover() {
            return cover;
        }
    }
}
