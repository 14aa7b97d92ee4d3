/*
 * Response envelope for one test paper: code and msg, plus a DataBean holding the title, total
 * time, record fields and the list of questions. The outer and paper-level classes are read-only.
 * Each QuestionListBean also has setters, so a question's fields can be changed in place after it
 * is read.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class testPaperInfoBean {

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

        private String paperTitle;
        /**
         * totalTime is an int while lastNumber and recordId are strings, so only totalTime can be
         * used in arithmetic without parsing.
         */
        private int totalTime;
        private List<QuestionListBean> questionList;
        private String lastNumber;
        private String recordId;

        public String getPaperTitle() {
            return paperTitle;
        }

        public int getTotalTime() {
            return totalTime;
        }

        /**
         * Returns the list field itself: it is null if no list was ever stored, and adding to the
         * returned list changes this bean.
         */
        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public String getLastNumber() {
            return lastNumber;
        }

        public String getRecordId() {
            return recordId;
        }

        /**
         * One question of the paper: ids and numbering, text and picture for both the material and
         * the title, and the answer options.
         */
        public static class QuestionListBean {

            private String questionId;
            private int questionNumber;
            /**
             * isFirst and isFavorite are ints rather than booleans; this class gives no meaning to
             * their values.
             */
            private int isFirst;
            private String questionType;
            private String topic;
            private String part;
            private String tNum;
            private int isFavorite;
            /**
             * typeId is an int while questionType is a string; the two are stored separately and
             * nothing here keeps them consistent.
             */
            private int typeId;
            private String pNum;
            private String materialStr;
            private String materialPic;
            private String titleStr;
            private String titlePic;
            private List<String> optionsList;

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public int getQuestionNumber() {
                return questionNumber;
            }

            public void setQuestionNumber(int questionNumber) {
                this.questionNumber = questionNumber;
            }

            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }

            public String getQuestionType() {
                return questionType;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getPart() {
                return part;
            }

            public void setPart(String part) {
                this.part = part;
            }

            /**
             * The accessor names keep the field's lowercase first letter, as in gettNum and
             * settNum here and getpNum and setpNum below, so callers must use these exact
             * spellings.
             */
            public String gettNum() {
                return tNum;
            }

            public void settNum(String tNum) {
                this.tNum = tNum;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getpNum() {
                return pNum;
            }

            public void setpNum(String pNum) {
                this.pNum = pNum;
            }

            public String getMaterialStr() {
                return materialStr;
            }

            public void setMaterialStr(String materialStr) {
                this.materialStr = materialStr;
            }

            public String getMaterialPic() {
                return materialPic;
            }

            public void setMaterialPic(String materialPic) {
                this.materialPic = materialPic;
            }

            public String getTitleStr() {
                return titleStr;
            }

            public void setTitleStr(String titleStr) {
                this.titleStr = titleStr;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public void setTitlePic(String titlePic) {
                this.titlePic = titlePic;
            }

            /**
             * Returns the stored list reference, so edits made through it show up in this
             * question; setOptionsList likewise keeps the caller's list object as given.
             */
            public List<String> getOptionsList() {
                return optionsList;
            }

            public void setOptionsList(List<String> optionsList) {
                this.optionsList = optionsList;
            }
        }
    }
}
