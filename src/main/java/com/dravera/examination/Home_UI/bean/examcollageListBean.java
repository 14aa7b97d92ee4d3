package com.dravera.examination.Home_UI.bean;

public class examcollageListBean {

    public static class DataBean {

        private String name;
        private String cover;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
