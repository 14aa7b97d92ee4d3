/*
 * Models a response envelope whose data holds a notice string and three group strings whose names
 * match the exam, civil and pub origin values used by the live adapters.
 */
package com.dravera.examination.Live_UI.bean;

public class noticeBean {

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

        private String notice;
        private String exam_group;
        private String civil_group;
        private String pub_group;

        public String getNotice() {
            return notice;
        }

        public String getExam_group() {
            return exam_group;
        }

        public String getCivil_group() {
            return civil_group;
        }

        public String getPub_group() {
            return pub_group;
        }
    }
}
