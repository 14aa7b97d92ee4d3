package com.dravera.examination.Education_UI.bean;

import java.util.List;

/**
 * Read-only holder for a list of selectable entries with id, name and a boxstatus flag.
 * IntendedProfessionAdapter shows boxstatus as each row's checkbox.
 */
public class formDataBean {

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

        private boolean boxstatus;
        private int id;
        private String name;

        public boolean isBoxstatus() {
            return boxstatus;
        }

        /**
         * Only field with a setter, so a selection can be stored on the bean that
         * IntendedProfessionAdapter then shows.
         */
        public void setBoxstatus(boolean boxstatus) {
            this.boxstatus = boxstatus;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
