package com.dravera.examination.EducationPromotion_UI.bean;

import java.util.List;

public class bannerListBean {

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

        private String lastRequest;
        private String cover;
        private String jumpUrl;
        private int jumpType;

        public String getLastRequest() {
            return lastRequest;
        }

        public String getCover() {
            return cover;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getJumpType() {
            return jumpType;
        }
    }
}
