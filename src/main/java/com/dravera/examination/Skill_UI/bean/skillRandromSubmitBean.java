/*
 * Holds an int code, a msg string and one DataBean with a submission result: pass threshold, pass
 * flag, total score and total time.
 */
package com.dravera.examination.Skill_UI.bean;

public class skillRandromSubmitBean {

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
         * examPassPoint is a String while totalScore is a double, so comparing the two needs a
         * parse first.
         */
        private String examPassPoint;
        private int isPass;
        private double totalScore;
        private String totalTime;

        public String getExamPassPoint() {
            return examPassPoint;
        }

        public int getIsPass() {
            return isPass;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public String getTotalTime() {
            return totalTime;
        }
    }
}
