/*
 * Flat serializable holder that keeps two values for most question fields: a plain and a
 * 1-suffixed questionId, titleStr, titlePic and typeId. The number and options fields appear only
 * once. Despite the similar name and fields it is a separate type from
 * questionMaterialBean.DataBean.SonsBean, so moving values between the two means copying them
 * field by field.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class sonsBean implements Serializable {
    private String questionId;
    /**
     * Each 1-suffixed field is independent of its unsuffixed partner. Setting one never updates
     * the other, and an unset int pair reads as 0 and 0.
     */
    private String questionId1;
    private String titleStr;
    private String titleStr1;
    private String titlePic;
    private String titlePic1;
    private int number;
    private int typeId;
    private int typeId1;
    /**
     * The list reference is stored and returned as is, so later changes to the caller's list show
     * up here.
     */
    private List<String> options;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId1() {
        return questionId1;
    }

    public void setQuestionId1(String questionId1) {
        this.questionId1 = questionId1;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getTitleStr1() {
        return titleStr1;
    }

    public void setTitleStr1(String titleStr1) {
        this.titleStr1 = titleStr1;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getTitlePic1() {
        return titlePic1;
    }

    public void setTitlePic1(String titlePic1) {
        this.titlePic1 = titlePic1;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId1() {
        return typeId1;
    }

    public void setTypeId1(int typeId1) {
        this.typeId1 = typeId1;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
