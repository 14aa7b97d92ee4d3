/*
 * Serializable holder for one item's scoring data: an identifier kept as text, an int selfPoint, a
 * double thisPoint, answer and analysis content each as a text and a picture string, and a list of
 * point strings, all behind plain getters and setters.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class selfMapBean implements Serializable {

    private String number;
    /**
     * selfPoint is an int and thisPoint a double, so only thisPoint keeps fractions such as 2.5;
     * nothing here relates the two.
     */
    private int selfPoint;
    private double thisPoint;
    private String answerString;
    private String answerPicture;
    private String analysisString;
    private String analysisPicture;
    private List<String> points;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getSelfPoint() {
        return selfPoint;
    }

    public void setSelfPoint(int selfPoint) {
        this.selfPoint = selfPoint;
    }

    public double getThisPoint() {
        return thisPoint;
    }

    public void setThisPoint(double thisPoint) {
        this.thisPoint = thisPoint;
    }

    public String getAnswerString() {
        return answerString;
    }

    public void setAnswerString(String answerString) {
        this.answerString = answerString;
    }

    public String getAnswerPicture() {
        return answerPicture;
    }

    public void setAnswerPicture(String answerPicture) {
        this.answerPicture = answerPicture;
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

    /**
     * Returns the stored list reference, so changes made through it show up in the bean; null
     * until setPoints runs.
     */
    public List<String> getPoints() {
        return points;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }
}
