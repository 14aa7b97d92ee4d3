/*
 * Holds an int code, a msg string and a two-level list: each DataBean has a name and a list of
 * SonListBean entries, each carrying one sonName. No setters or constructors are declared, so
 * every field keeps its default (0 or null) unless written by other means.
 */
package com.dravera.examination.Skill_UI.bean;

import java.util.List;

public class skillDirectoryListBean {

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

        private List<SonListBean> sonList;
        private String name;

        /**
         * Returns the stored list itself, not a copy, and is null when never set.
         */
        public List<SonListBean> getSonList() {
            return sonList;
        }

        public String getName() {
            return name;
        }

        public static class SonListBean {

            private String sonName;

            public String getSonName() {
                return sonName;
            }
        }
    }
}
