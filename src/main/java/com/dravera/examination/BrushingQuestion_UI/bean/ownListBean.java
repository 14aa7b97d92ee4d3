/*
 * Holds a list of entries, each with top and second level ids, its own id, a name and an int sort.
 * Every field except sort can be both read and written.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class ownListBean {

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

        private String topId;
        private String secondId;
        private String id;
        private String name;
        /**
         * sort has a setter but no getter, so it can be written but not read back. bankListBean
         * stores the same key as a String.
         */
        private int sort;

        public String getTopId() {
            return topId;
        }

        public void setTopId(String topId) {
            this.topId = topId;
        }

        public String getSecondId() {
            return secondId;
        }

        public void setSecondId(String secondId) {
            this.secondId = secondId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
