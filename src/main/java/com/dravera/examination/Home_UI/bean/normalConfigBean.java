/*
 * Wraps an int code, a message and a list of module entries. Unlike most beans in this package,
 * each entry has a setter for every field, so callers can change entries in place after reading
 * them.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class normalConfigBean {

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

        private int moduleId;
        private int status;
        private String moduleName;
        /**
         * sort is a plain int and this class does not order the list by it, so any sorting by sort
         * is done by the caller.
         */
        private int sort;
        /**
         * boxstatus is a boolean while status and chstatus are ints, and all three can be changed
         * through setters.
         */
        private boolean boxstatus;
        private int chstatus;

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isBoxstatus() {
            return boxstatus;
        }

        public void setBoxstatus(boolean boxstatus) {
            this.boxstatus = boxstatus;
        }

        public int getChstatus() {
            return chstatus;
        }

        public void setChstatus(int chstatus) {
            this.chstatus = chstatus;
        }
    }
}
