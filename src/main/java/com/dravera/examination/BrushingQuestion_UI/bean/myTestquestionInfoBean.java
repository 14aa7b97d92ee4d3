/*
 * Holds one finished test's report data as PracticeReportRecyAdapter reads it. The title and time
 * fill the header row, testSummary fills the score row and the knowledge tree through pointList,
 * and answerSheet fills the answer grid.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class myTestquestionInfoBean {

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

        private TestSummaryBean testSummary;
        private String rid;
        /**
         * time is shown as given, after the submit-time label.
         */
        private String time;
        private String title;
        /**
         * Each entry here becomes one grid cell, and the cell's index is sent as the page to open.
         */
        private List<AnswerSheetBean> answerSheet;

        public TestSummaryBean getTestSummary() {
            return testSummary;
        }

        public String getRid() {
            return rid;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public List<AnswerSheetBean> getAnswerSheet() {
            return answerSheet;
        }

        public static class AnswerSheetBean {

            /**
             * Only 1 counts as right in the report grid; any other value falls through to the
             * userAnswer check.
             */
            private int isRight;
            /**
             * When a question is not right, a null or empty answer marks it unanswered (gray)
             * instead of wrong (red).
             */
            private String userAnswer;

            public int getIsRight() {
                return isRight;
            }

            public String getUserAnswer() {
                return userAnswer;
            }
        }

        public static class TestSummaryBean {

            /**
             * This value is passed to TimeUtil.secondsToTime for the report text.
             */
            private int consumeTime;
            private int totalNum;
            /**
             * The adapter turns these counts into a rate as rightNum * 100 / totalNum, so 3 right
             * out of 4 gives 75.
             */
            private int rightNum;
            private List<PointListBean> pointList;

            public int getConsumeTime() {
                return consumeTime;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public int getRightNum() {
                return rightNum;
            }

            public List<PointListBean> getPointList() {
                return pointList;
            }

            public static class PointListBean {
                // a knowledge-point node, read again as a FoldTree model
                private String id;
                private String pid;
                private Object data;
                private List<PointListBean> sonList;
            }
        }
    }
}
