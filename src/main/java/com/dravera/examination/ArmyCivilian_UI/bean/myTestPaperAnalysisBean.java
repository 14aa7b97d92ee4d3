/*
 * Carries a status code, a message and a list of per-question records. Each record holds paired
 * title, material, correct-answer and analysis strings, a user-answer string, three int fields and
 * two string lists. The outer class and DataBean are plain mutable holders: each getter returns
 * the stored reference and each setter replaces it, with no validation, copying or derived values.
 * Both classes implement Serializable, so an instance can be written whole only if the lists it
 * holds at run time are serializable too.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myTestPaperAnalysisBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Stays null until setData is called. The getter hands back the same list object, so a caller
     * that adds or removes items changes this bean's content.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of data. Fields left unset keep Java defaults: null for the strings and lists,
     * and 0 for the three ints.
     */
    public static class DataBean implements Serializable {
        private String questionType;
        private String titleStr;
        private String titlePic;
        private String materialStr;
        private String materialPic;
        private String correctAnswerStr;
        private String correctAnswerPic;
        private String userAnswer;
        private String analysisStr;
        private String analysisPic;
        private int typeId;
        /**
         * Kept as an int rather than a boolean, so any integer is accepted and stored; this class
         * gives no particular value a meaning.
         */
        private int isRight;
        /**
         * An int here, while optionMapBean and questionChoiceBean keep number as a String, so
         * matching records across those beans needs a conversion.
         */
        private int number;
        /**
         * Both lists are stored and returned by reference, and no empty list is substituted for
         * null.
         */
        private List<String> optionsList;
        private List<String> examPoints;

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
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

        public String getCorrectAnswerStr() {
            return correctAnswerStr;
        }

        public void setCorrectAnswerStr(String correctAnswerStr) {
            this.correctAnswerStr = correctAnswerStr;
        }

        public String getCorrectAnswerPic() {
            return correctAnswerPic;
        }

        public void setCorrectAnswerPic(String correctAnswerPic) {
            this.correctAnswerPic = correctAnswerPic;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getAnalysisStr() {
            return analysisStr;
        }

        public void setAnalysisStr(String analysisStr) {
            this.analysisStr = analysisStr;
        }

        public String getAnalysisPic() {
            return analysisPic;
        }

        public void setAnalysisPic(String analysisPic) {
            this.analysisPic = analysisPic;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<String> getOptionsList() {
            return optionsList;
        }

        public void setOptionsList(List<String> optionsList) {
            this.optionsList = optionsList;
        }

        public List<String> getExamPoints() {
            return examPoints;
        }

        public void setExamPoints(List<String> examPoints) {
            this.examPoints = examPoints;
        }
    }
}
