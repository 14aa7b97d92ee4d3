/*
 * Holds the wrong-question detail response as plain values. Unlike the list beans, data is one
 * object, not a list. It carries the question id; text and picture forms of the title, material
 * and analysis; a list of options; the correct and the wrong answer as Strings; and a list of
 * points. No field is checked, so any text or picture part that is absent simply reads as null.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 错题详情（/study/wrong/info/v2） */
public class studyWrongInfoBean {
    private int code;
    private String msg;
    /**
     * A single object; null when never set, so check it before reading the question.
     */
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String questionId;
        /**
         * Each of title, material and analysis comes as a text part and a picture part, and either
         * may be null.
         */
        private String titleStr;
        private String titlePic;
        private String materialStr;
        private String materialPic;
        /**
         * Null rather than empty when never set; order is kept as received.
         */
        private List<String> options;
        /**
         * Both answers are plain Strings, so comparing them is a text comparison.
         */
        private String correctAnswer;
        private String wrongAnswer;
        private String analysisStr;
        private String analysisPic;
        /**
         * Null rather than empty when never set.
         */
        private List<String> points;
        public String getQuestionId() { return questionId; }
        public void setQuestionId(String questionId) { this.questionId = questionId; }
        public String getTitleStr() { return titleStr; }
        public void setTitleStr(String titleStr) { this.titleStr = titleStr; }
        public String getTitlePic() { return titlePic; }
        public void setTitlePic(String titlePic) { this.titlePic = titlePic; }
        public String getMaterialStr() { return materialStr; }
        public void setMaterialStr(String materialStr) { this.materialStr = materialStr; }
        public String getMaterialPic() { return materialPic; }
        public void setMaterialPic(String materialPic) { this.materialPic = materialPic; }
        public List<String> getOptions() { return options; }
        public void setOptions(List<String> options) { this.options = options; }
        public String getCorrectAnswer() { return correctAnswer; }
        public void setCorrectAnswer(String correctAnswer) { this.correctAnswer = correctAnswer; }
        public String getWrongAnswer() { return wrongAnswer; }
        public void setWrongAnswer(String wrongAnswer) { this.wrongAnswer = wrongAnswer; }
        public String getAnalysisStr() { return analysisStr; }
        public void setAnalysisStr(String analysisStr) { this.analysisStr = analysisStr; }
        public String getAnalysisPic() { return analysisPic; }
        public void setAnalysisPic(String analysisPic) { this.analysisPic = analysisPic; }
        public List<String> getPoints() { return points; }
        public void setPoints(List<String> points) { this.points = points; }
    }
}
