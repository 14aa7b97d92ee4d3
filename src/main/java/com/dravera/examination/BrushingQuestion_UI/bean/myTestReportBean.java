/*
 * Holds a test report response: a code and message around data, which has the bank name, the test
 * count, the total and right question counts and totalTime, all read through getters.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

public class myTestReportBean {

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

        private String bankName;
        private int testNum;
        private int totalNum;
        /**
         * Any rate built from these counts has to guard against a totalNum of zero, as the report
         * adapter does for its summary.
         */
        private int rightNum;
        private int totalTime;

        public String getBankName() {
            return bankName;
        }

        public int getTestNum() {
            return testNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public int getTotalTime() {
            return totalTime;
        }
    }
}
