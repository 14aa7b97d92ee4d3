/*
 * Holds the reply listing identity types: a code, a message and a list of entries. Each entry has
 * name, type, value, sort and chstatus.
 */
package com.dravera.examination.JobPosition_UI.bean;

import java.util.List;

public class JobTypeBean {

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

    /**
     * Unlike the other item beans in this set, every field here has a setter, so entries can be
     * changed in place after parsing.
     */
    public static class DataBean {

        private String name;
        private int type;
        private String value;
        private int sort;
        /**
         * An int like type and sort, so each reads 0 when never set.
         */
        private int chstatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getChstatus() {
            return chstatus;
        }

        public void setChstatus(int chstatus) {
            this.chstatus = chstatus;
        }
    }
}
