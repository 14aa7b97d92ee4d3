/*
 * Holds a question list response: a code and message around data, which has a name, an int
 * totalTime and the questions. Each question carries its id, the user's choice and a favorite
 * flag, its type as both text and a number, paired text and picture fields for the title, answer,
 * analysis and shared material, and lists of options and points. Unlike the outer classes, the
 * question entries have setters, so fields such as userChoose or isFavorite can be changed in
 * place after loading.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class BruQuestionListBean {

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

        private String name;
        private int totalTime;
        /**
         * This list is null until set, so callers check it before iterating.
         */
        private List<QuestionListBean> questionList;

        public String getName() {
            return name;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public static class QuestionListBean {

            private String questionId;
            /**
             * The choice is kept as text, so an answer of any form fits one string. It is null
             * until set.
             */
            private String userChoose;
            /**
             * This flag is an int, not a boolean, so callers compare it against a number.
             */
            private int isFavorite;
            /**
             * The type is stored twice, as questionType text and a typeId number. Their setters
             * change each one alone, so keeping the two consistent is up to the caller.
             */
            private String questionType;
            private int typeId;
            /**
             * Each content part has a Str field and a Pic field side by side. Either may be null,
             * and setting one leaves the other as it was.
             */
            private String questionTitlePic;
            private String questionTitleStr;
            private String questionAnswerPic;
            private String questionAnswerStr;
            private String questionAnalysisStr;
            private String questionAnalysisPic;
            private String materialStr;
            private String materialPic;
            /**
             * Options are an ordered list of strings. The setter stores the given list itself, so
             * later changes to that list show here.
             */
            private List<String> questionOptions;
            private List<String> questionPoints;

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                // Setters assign without checks, so a null or empty value is kept exactly as
                // given.
                this.questionId = questionId;
            }

            public String getUserChoose() {
                return userChoose;
            }

            public void setUserChoose(String userChoose) {
                // This overwrites the stored choice, and passing null clears it.
                this.userChoose = userChoose;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                // Any int is accepted; no range is enforced.
                this.isFavorite = isFavorite;
            }

            public String getQuestionType() {
                return questionType;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getQuestionTitlePic() {
                return questionTitlePic;
            }

            public void setQuestionTitlePic(String questionTitlePic) {
                this.questionTitlePic = questionTitlePic;
            }

            public String getQuestionTitleStr() {
                return questionTitleStr;
            }

            public void setQuestionTitleStr(String questionTitleStr) {
                this.questionTitleStr = questionTitleStr;
            }

            public String getQuestionAnswerPic() {
                return questionAnswerPic;
            }

            public void setQuestionAnswerPic(String questionAnswerPic) {
                this.questionAnswerPic = questionAnswerPic;
            }

            public String getQuestionAnswerStr() {
                return questionAnswerStr;
            }

            public void setQuestionAnswerStr(String questionAnswerStr) {
                this.questionAnswerStr = questionAnswerStr;
            }

            public String getQuestionAnalysisStr() {
                return questionAnalysisStr;
            }

            public void setQuestionAnalysisStr(String questionAnalysisStr) {
                this.questionAnalysisStr = questionAnalysisStr;
            }

            public String getQuestionAnalysisPic() {
                return questionAnalysisPic;
            }

            public void setQuestionAnalysisPic(String questionAnalysisPic) {
                this.questionAnalysisPic = questionAnalysisPic;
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

            public List<String> getQuestionOptions() {
                return questionOptions;
            }

            public void setQuestionOptions(List<String> questionOptions) {
                // The setter keeps a reference to the caller's list rather than a copy.
                this.questionOptions = questionOptions;
            }

            public List<String> getQuestionPoints() {
                return questionPoints;
            }

            public void setQuestionPoints(List<String> questionPoints) {
                // Points follow the same rule as the options: the stored list is the caller's own.
                this.questionPoints = questionPoints;
            }
        }
    }
}
