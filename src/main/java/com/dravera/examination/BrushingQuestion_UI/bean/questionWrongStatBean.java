/*
 * Response envelope for wrong-answer statistics: an int code, a message and a nested DataBean.
 * There are no setters, so the getters return whatever values the fields already hold.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

public class questionWrongStatBean {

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

        /**
         * All three statistics, the time included, are held as strings, so callers must parse them
         * before doing arithmetic.
         */
        private String wrongTotal;
        private String stubbornNumber;
        private String lastPassedTime;

        public String getWrongTotal() {
            return wrongTotal;
        }

        public String getStubbornNumber() {
            return stubbornNumber;
        }

        public String getLastPassedTime() {
            return lastPassedTime;
        }
    }
}
