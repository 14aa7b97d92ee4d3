package com.dravera.examination.EducationPromotion_UI.bean;

import java.util.List;

public class newsListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String source;
        private String viewNumbers;
        private String createTime;
        private String cover;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getViewNumbers() {
            return viewNumbers;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }
    }
}
