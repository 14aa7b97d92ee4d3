/*
 * Groups an int paper id, a time string and an answers map. AnswersBean is a LinkedHashMap of
 * string keys to string values whose iteration follows insertion order.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class paperSaveRecordBean implements Serializable {
    private int paperId;
    private String totalTime;
    private AnswersBean answers;

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public AnswersBean getAnswers() {
        return answers;
    }

    public void setAnswers(AnswersBean answers) {
        this.answers = answers;
    }

    /**
     * Putting an existing key again replaces its value but keeps its original position. Null keys
     * and values are accepted.
     */
    public static class AnswersBean extends LinkedHashMap<String, String> implements Serializable {
    }
}
