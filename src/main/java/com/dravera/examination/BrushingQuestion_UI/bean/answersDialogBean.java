/*
 * A plain data holder with no logic: the outer bean carries a question type, question number,
 * topic and tNum as strings, plus a list of nested question entries. Each entry holds ids, text
 * and picture fields for its material and title, an option list and several int flags. Every
 * setter stores the value it is given as is, with no check, and every getter returns that same
 * value.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.io.Serializable;
import java.util.List;

public class answersDialogBean {


    /**
     * Holds the very list passed to setQuestionList, so a caller that changes the list after
     * setting it also changes what this bean returns.
     */
    private List<questionListBean> questionList;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * The type and number are strings on the outer bean, while each nested entry keeps its
     * questionNumber as an int.
     */
    private String questionType;
    private String questionNumber;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    /**
     * May return null when setQuestionList was never called; callers must check before iterating.
     */
    public List<questionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<questionListBean> questionList) {
        this.questionList = questionList;
    }

    private String topic;
    private String tNum;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String gettNum() {
        return tNum;
    }

    public void settNum(String tNum) {
        this.tNum = tNum;
    }

    /**
     * Only this nested entry implements Serializable and the outer bean does not, so Java
     * serialization can carry single entries but not a whole answersDialogBean.
     */
    public static class questionListBean implements Serializable {
        private String questionId;
        private String questionType;
        /**
         * An int, unlike the outer bean's string field of the same name, so it reads as 0 when
         * never set.
         */
        private int questionNumber;
        private String pNum;
        private String part;
        private String tNum;
        private String topic;
        private String materialStr;
        private String materialPic;
        private String titleStr;
        private String titlePic;
        /**
         * An int flag rather than a boolean; it stays 0 until a setter gives it another value.
         */
        private int isFirst;
        /**
         * Stays null until set; the getter hands back the stored list itself.
         */
        private List<String> optionsList;
        /**
         * Numeric type code kept alongside the string questionType; the bean never checks that the
         * two agree.
         */
        private int typeId;
        /**
         * Like isFirst, an int that defaults to 0 when unset.
         */
        private int isFavorite;//是否收藏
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

        public int getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public String getpNum() {
            return pNum;
        }

        public void setpNum(String pNum) {
            this.pNum = pNum;
        }

        public String getPart() {
            return part;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public String gettNum() {
            return tNum;
        }

        public void settNum(String tNum) {
            this.tNum = tNum;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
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

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public List<String> getOptionsList() {
            return optionsList;
        }

        /**
         * Stores the caller's list reference, with no copy.
         */
        public void setOptionsList(List<String> optionsList) {
            this.optionsList = optionsList;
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
