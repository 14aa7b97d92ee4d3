/*
 * Serializable response envelope for a question-bank listing: an int status code, a message, and a
 * DataBean payload. The payload pairs an int bannerType with a list of QuestionBankBean entries.
 * Each entry describes one item through a module, a question title and subject, a paper title and
 * type, and a sort number. Entries can be built in one step through their six-argument constructor
 * or filled through setters. Every reference field, including the list, stays null until assigned.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.io.Serializable;
import java.util.List;

public class questionbankBean implements Serializable{

    private int code;
    private DataBean data;
    private String msg;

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

    /**
     * Payload: bannerType sits beside the entry list and is not tied to any single entry.
     */
    public static class DataBean implements Serializable{

        private int bannerType;
        /**
         * Entries are kept in the order given; sort is stored on each entry, and nothing in this
         * class reorders the list by it.
         */
        private List<QuestionBankBean> question_bank;

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public List<QuestionBankBean> getQuestion_bank() {
            return question_bank;
        }

        public void setQuestion_bank(List<QuestionBankBean> question_bank) {
            this.question_bank = question_bank;
        }

        /**
         * One question-bank entry: three strings and three ints, all readable and writable after
         * construction.
         */
        public static class QuestionBankBean implements Serializable{

            private String module;
            private String questionTitle;
            private int questionSubject;
            private String paperTitle;
            private int paperType;
            private int sort;

            public String getModule() {
                return module;
            }

            public void setModule(String module) {
                this.module = module;
            }

            public String getQuestionTitle() {
                return questionTitle;
            }

            public void setQuestionTitle(String questionTitle) {
                this.questionTitle = questionTitle;
            }

            public int getQuestionSubject() {
                return questionSubject;
            }

            public void setQuestionSubject(int questionSubject) {
                this.questionSubject = questionSubject;
            }

            public String getPaperTitle() {
                return paperTitle;
            }

            public void setPaperTitle(String paperTitle) {
                this.paperTitle = paperTitle;
            }

            public int getPaperType() {
                return paperType;
            }

            public void setPaperType(int paperType) {
                this.paperType = paperType;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * The only constructor declared, so new entries need all six values in this parameter
             * order; for example, the third argument becomes questionSubject and the sixth becomes
             * sort.
             */
            public QuestionBankBean(String module, String questionTitle, int questionSubject, String paperTitle, int paperType, int sort) {
                this.module = module;
                this.questionTitle = questionTitle;
                this.questionSubject = questionSubject;
                this.paperTitle = paperTitle;
                this.paperType = paperType;
                this.sort = sort;
            }
        }
    }
}
