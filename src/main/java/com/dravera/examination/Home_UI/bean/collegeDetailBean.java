/*
 * Wraps an int code, a message and one data object that carries a name, a cover String and a list
 * of major entries, all read through getters only.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class collegeDetailBean {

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

        private String name;
        private String cover;
        private List<MajorDataBean> majorData;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public List<MajorDataBean> getMajorData() {
            return majorData;
        }

        /**
         * Adds no members, so each major entry has exactly the fields and getters of
         * examcollageMajorBean.DataBean, and a change there changes this type too.
         */
        public static class MajorDataBean extends examcollageMajorBean.DataBean {
        }
    }
}
