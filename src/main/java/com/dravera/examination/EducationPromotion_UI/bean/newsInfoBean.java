package com.dravera.examination.EducationPromotion_UI.bean;

public class newsInfoBean {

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

    public static class DataBean {

        private int id;
        private String cover;
        private String title;
        private String source;
        private int viewNumbers;
        private String createTime;
        private String content;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public int getViewNumbers() {
            return viewNumbers;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
