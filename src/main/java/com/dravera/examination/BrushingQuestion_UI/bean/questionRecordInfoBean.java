/*
 * Holds a list of question records. Each record has the same content fields as a
 * BruQuestionListBean question, minus userChoose and plus an int type, a rid and a userNote. Every
 * field has a getter and a setter, and the setters assign without checks.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class questionRecordInfoBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String questionId;
        private int isFavorite;
        /**
         * type is stored apart from typeId and questionType; the three are set independently and
         * nothing keeps them in step.
         */
        private int type;
        private String questionType;
        private int typeId;
        /**
         * As in the question list, each content part pairs a Str field with a Pic field, and
         * either may stay null.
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
         * The options and points lists are kept as the references passed to their setters, not
         * copied.
         */
        private List<String> questionOptions;
        private List<String> questionPoints;
        private String rid;
        /**
         * userNote is null until set, and setUserNote replaces the whole note.
         */
        private String userNote;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            // Any int is stored; no range is enforced.
            this.isFavorite = isFavorite;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
            // The caller's own list is stored, so later edits to it change this record's options.
            this.questionOptions = questionOptions;
        }

        public List<String> getQuestionPoints() {
            return questionPoints;
        }

        public void setQuestionPoints(List<String> questionPoints) {
            this.questionPoints = questionPoints;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            // rid is held as plain text with no format check.
            this.rid = rid;
        }

        public String getUserNote() {
            return userNote;
        }

        public void setUserNote(String userNote) {
            this.userNote = userNote;
        }
    }
}
