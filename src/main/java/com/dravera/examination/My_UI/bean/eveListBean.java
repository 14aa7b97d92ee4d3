/*
 * Holds a response whose data is a list of items, each a pid, a title and an int count of
 * remaining classes; the list is null if never filled.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class eveListBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private String pid;
        private String title;
        /**
         * Defaults to 0 when never written.
         */
        private int remainClass;

        public String getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public int getRemainClass() {
            return remainClass;
        }
    }
}
