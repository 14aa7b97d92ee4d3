/*
 * Holds a list of test records. Each record has a recordId, an int status, a title, a lastNum kept
 * as text and a time.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class myTestquestionListBean {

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

        private String recordId;
        private int status;
        private String title;
        private String lastNum;
        private String time;
        /**
         * bodelete is the only settable field and defaults to false. Because it lives on the bean,
         * a RecordRowAdapter subclass can return it from checked so a tick survives rebinding.
         */
        private boolean bodelete;

        public String getRecordId() {
            return recordId;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getLastNum() {
            return lastNum;
        }

        public boolean isBodelete() {
            return bodelete;
        }

        public void setBodelete(boolean bodelete) {
            this.bodelete = bodelete;
        }
    }
}
