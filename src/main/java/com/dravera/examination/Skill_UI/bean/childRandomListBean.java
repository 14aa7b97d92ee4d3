/*
 * Serializable data holder for a question: number, content texts, options list, multi-select flag,
 * question id, parent id and points. Fields are filled through the setters, and parentId and point
 * have setters only. Being Serializable lets it travel in Intent extras or Bundles.
 */
package com.dravera.examination.Skill_UI.bean;

import java.io.Serializable;
import java.util.List;

public class childRandomListBean implements Serializable {

    private String content1;
    private int number;
    private String content;
    /**
     * Null until set, since nothing initializes it.
     */
    private List<String> options;
    /**
     * Kept as an int flag rather than a boolean, so callers compare it against numeric values.
     */
    private int isMultiSelect;
    /**
     * Kept as a String, so comparisons with other ids are exact string matches.
     */
    private String questionId;
    private String parentId;
    private String point;

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public int getIsMultiSelect() {
        return isMultiSelect;
    }

    public void setIsMultiSelect(int isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
