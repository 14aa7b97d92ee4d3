package com.dravera.examination.EducationPromotion_UI.bean;

import java.util.List;

public class collageListBean {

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

        private String name;
        private String intro;
        private String cover;
        private String id;

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }
    }
}
