/*
 * Read-only holder of an int code, a message and one record pairing an amount string with a nested
 * item of title, picture URL and a mark price string.
 */
package com.dravera.examination.Home_UI.bean;

public class GbroadcastOrderBean {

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

        /**
         * Nested object that is null when absent, so getExamBroadcast().getTitle() needs a null
         * check first.
         */
        private ExamBroadcastBean examBroadcast;
        /**
         * Both prices here are strings, unlike the double prices in BroadcastDetailBean.
         */
        private String actualPayPrice;

        public ExamBroadcastBean getExamBroadcast() {
            return examBroadcast;
        }

        public String getActualPayPrice() {
            return actualPayPrice;
        }

        public static class ExamBroadcastBean {

            private String title;
            private String picUrl;
            private String markPrice;

            public String getTitle() {
                return title;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getMarkPrice() {
                return markPrice;
            }
        }
    }
}
