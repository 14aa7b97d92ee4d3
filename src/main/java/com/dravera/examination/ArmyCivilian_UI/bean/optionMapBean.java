/*
 * Stores the details of one numbered answer: submitted and right answers, analysis string and
 * picture strings, an int flag, two double point values and a list of point strings. All of these
 * are reached through plain getters and setters, with no checks or derived values.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class optionMapBean implements Serializable {
    /**
     * Kept as a String, unlike the int number in the question and analysis beans, so ordering by
     * it is lexical and "10" sorts before "9".
     */
    private String number;
    private String submitAnswer;
    private String rightAnswer;
    private String analysisString;
    private String analysisPicture;
    private int isRight;
    /**
     * scorePoint and thisPoint are separate doubles; the class neither sums nor compares them.
     */
    private double scorePoint;
    private double thisPoint;
    private List<String> points;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSubmitAnswer() {
        return submitAnswer;
    }

    public void setSubmitAnswer(String submitAnswer) {
        this.submitAnswer = submitAnswer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getAnalysisString() {
        return analysisString;
    }

    public void setAnalysisString(String analysisString) {
        this.analysisString = analysisString;
    }

    public String getAnalysisPicture() {
        return analysisPicture;
    }

    public void setAnalysisPicture(String analysisPicture) {
        this.analysisPicture = analysisPicture;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public double getScorePoint() {
        return scorePoint;
    }

    public void setScorePoint(double scorePoint) {
        this.scorePoint = scorePoint;
    }

    public double getThisPoint() {
        return thisPoint;
    }

    public void setThisPoint(double thisPoint) {
        this.thisPoint = thisPoint;
    }

    public List<String> getPoints() {
        return points;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }
}
