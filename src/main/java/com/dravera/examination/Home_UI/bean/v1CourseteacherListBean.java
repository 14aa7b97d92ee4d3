/*
 * Wraps an int code and a list of entries made of video, name, intro and pics Strings; there is no
 * msg field.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class v1CourseteacherListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String video;
        private String name;
        private String intro;
        /**
         * pics is one String, not a list, unlike the picture lists in the info beans.
         */
        private String pics;

        public String getVideo() {
            return video;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getPics() {
            return pics;
        }
    }
}
