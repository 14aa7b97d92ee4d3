/*
 * A response envelope of an int code, a message and a list of per-question analysis entries. Each
 * entry pairs the question's title and material, as text and picture fields, with the correct
 * answer, the user's answer, the analysis text or picture, the exam points and the options. A
 * right-or-wrong flag and a favourite flag are held as ints. Both classes implement Serializable
 * and hold only fields with plain getters and setters, so the whole envelope can go through Java
 * serialization as long as its lists can.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.io.Serializable;
import java.util.List;

public class questionAnalysisBean implements Serializable {

    /**
     * Left at 0 when never set, so a missing value cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; an empty list and an unset list are different states to a
     * reader.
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
     * Must stay Serializable: the enclosing bean keeps these objects in its data list, and
     * serializing the envelope writes each element too.
     */
    public static class DataBean implements Serializable {

        private String questionId;//问题id
        private String correctAnswerPic;//正确答案图片
        private String correctAnswerStr;//正确答案
        private String materialPic;//材料图片
        private String analysisStr;//解析文字
        private String materialStr;//材料文字
        private String titlePic;//标题图片
        private String titleStr;//标题文字
        private String analysisPic;//解析图片
        /**
         * An int, not a boolean, so it reads as 0 when unset.
         */
        private int isRight;//是否正确
        private String userAnswer;//我的答案
        /**
         * Numeric type code that sits beside the string questionType; nothing here ties the two
         * together.
         */
        private int typeId;
        private int isFavorite;//是否收藏
        /**
         * Stays null until set, and the getter returns the stored list reference.
         */
        private List<String> examPoints;//考点列表
        private List<String> optionsList;//选项集合
        private String questionType;//问题类型

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        /**
         * Returns the raw int; the bean gives no meaning to values other than what callers assign.
         */
        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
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

        public String getCorrectAnswerPic() {
            return correctAnswerPic;
        }

        public void setCorrectAnswerPic(String correctAnswerPic) {
            this.correctAnswerPic = correctAnswerPic;
        }

        public String getCorrectAnswerStr() {
            return correctAnswerStr;
        }

        public void setCorrectAnswerStr(String correctAnswerStr) {
            this.correctAnswerStr = correctAnswerStr;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        /**
         * Stores the answer string as given, with no trimming or null check.
         */
        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getAnalysisPic() {
            return analysisPic;
        }

        public void setAnalysisPic(String analysisPic) {
            this.analysisPic = analysisPic;
        }

        public String getAnalysisStr() {
            return analysisStr;
        }

        public void setAnalysisStr(String analysisStr) {
            this.analysisStr = analysisStr;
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

        /**
         * Keeps the caller's list itself, so later edits to that list show through getExamPoints.
         */
        public void setExamPoints(List<String> examPoints) {
            this.examPoints = examPoints;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }


    }
}
