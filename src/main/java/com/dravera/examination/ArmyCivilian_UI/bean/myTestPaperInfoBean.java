/*
 * Wraps a status code, a message and one record describing a paper result: identifiers and title
 * as strings, score and total as doubles, and a nested summary with an int time value and a list
 * of part entries. The three nested classes form a fixed chain, from data to examSummary to
 * partList. Each is a mutable holder whose getters return stored references and whose setters
 * overwrite them without checks. Reaching a part entry means walking getData, getExamSummary and
 * getPartList, and any of those links is null when it was never set.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myTestPaperInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String paperId;
        private String paperTitle;
        private String createdTime;
        /**
         * userScore and paperTotal are doubles, so fractional scores survive. Nothing here keeps
         * userScore at or below paperTotal.
         */
        private double userScore;
        private double paperTotal;
        /**
         * Null until set, so a caller reading the part list must check this link first.
         */
        private ExamSummaryBean examSummary;

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public double getUserScore() {
            return userScore;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }

        public double getPaperTotal() {
            return paperTotal;
        }

        public void setPaperTotal(double paperTotal) {
            this.paperTotal = paperTotal;
        }

        public ExamSummaryBean getExamSummary() {
            return examSummary;
        }

        public void setExamSummary(ExamSummaryBean examSummary) {
            this.examSummary = examSummary;
        }

        public static class ExamSummaryBean implements Serializable {
            /**
             * An int with no unit fixed by this class; it is 0 when unset.
             */
            private int consumeTime;
            private List<PartListBean> partList;

            public int getConsumeTime() {
                return consumeTime;
            }

            public void setConsumeTime(int consumeTime) {
                this.consumeTime = consumeTime;
            }

            public List<PartListBean> getPartList() {
                return partList;
            }

            public void setPartList(List<PartListBean> partList) {
                this.partList = partList;
            }

            public static class PartListBean implements Serializable {
                private int id;
                private int totalNum;
                /**
                 * rightNum and totalNum are independent ints, and the class does not enforce
                 * rightNum <= totalNum. A ratio such as 7 right of 10 total, giving 0.7, must be
                 * computed by the caller, who also has to guard against a totalNum of 0.
                 */
                private int rightNum;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(int totalNum) {
                    this.totalNum = totalNum;
                }

                public int getRightNum() {
                    return rightNum;
                }

                public void setRightNum(int rightNum) {
                    this.rightNum = rightNum;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
