package com.dravera.examination.Education_UI.bean;

/**
 * Read-only holder for one news article: id, cover, title, source, view count, creation time and
 * content, under a code and message. The EducationPromotion_UI class of the same name extends this
 * class.
 */
public class newsInfoBean {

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
         * The id is an int here but a String in newsListBean.DataBean.
         */
        private int id;
        private String cover;
        private String title;
        private String source;
        /**
         * viewNumbers is an int here but a String in newsListBean.DataBean, so values cannot be
         * copied across without conversion.
         */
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
