/*
 * Read-only holder for banner entries under a code and message. Each entry has a cover, a jump
 * URL, an int jump type and a lastRequest string. EducationPromotion_UI's bannerListBean extends
 * this class, so changes here affect both.
 */
package com.dravera.examination.Education_UI.bean;

import java.util.List;

public class bannerListBean {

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

        private String cover;
        private String jumpUrl;
        /**
         * An int whose values are not given any meaning in this code; it defaults to 0.
         */
        private int jumpType;
        private String lastRequest;

        public String getCover() {
            return cover;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getLastRequest() {
            return lastRequest;
        }
    }
}
