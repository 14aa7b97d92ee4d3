/*
 * Holds a list of banners, each with a picture URL, a request URL and a bannerType, all Strings
 * exposed through getters only.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pictureViewUrl;
        private String requestUrl;
        private String bannerType;

        public String getPictureViewUrl() {
            return pictureViewUrl;
        }

        public String getRequestUrl() {
            return requestUrl;
        }

        public String getBannerType() {
            return bannerType;
        }
    }
}
