/*
 * Holds a saved answer as a keys string, a values string and the int questionNumber it belongs to.
 * All three are plain fields, with no parsing or checking here.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;

public class lastAnswerBean implements Serializable {
    private String keys;
    private String values;
    private int questionNumber;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }
}
