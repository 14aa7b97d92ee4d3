/*
 * Serializable holder with no logic, carrying four title strings, two picture strings, six int
 * fields, two double fields and a list of option strings. Every getter returns the last value its
 * setter stored. Nothing derives one field from another, so any relation among id, pid and level,
 * or between point and optionsPoint, must be kept by the code that fills the bean.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class treeListBean implements Serializable {
    private String titleStr1;
    private String titleStr2;
    private String titleStr3;
    private String titleStr4;
    private String titlePic;
    private String titlePic1;
    private int id;
    /**
     * id, pid and level are unchecked ints that all start at 0. A freshly built bean therefore
     * cannot be told apart from one whose three values were set to 0 on purpose.
     */
    private int pid;
    private int level;
    private int typeId;
    private int number;
    private int isSelf;
    /**
     * Stored as a double, so fractional values such as 0.5 are kept exactly as given. No rounding
     * or summing happens here.
     */
    private double point;
    private double optionsPoint;
    /**
     * The stored list is the caller's own instance, not a copy.
     */
    private List<String> optionsList;

    public String getTitleStr1() {
        return titleStr1;
    }

    public void setTitleStr1(String titleStr1) {
        this.titleStr1 = titleStr1;
    }

    public String getTitleStr2() {
        return titleStr2;
    }

    public void setTitleStr2(String titleStr2) {
        this.titleStr2 = titleStr2;
    }

    public String getTitleStr3() {
        return titleStr3;
    }

    public void setTitleStr3(String titleStr3) {
        this.titleStr3 = titleStr3;
    }

    public String getTitleStr4() {
        return titleStr4;
    }

    public void setTitleStr4(String titleStr4) {
        this.titleStr4 = titleStr4;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getOptionsPoint() {
        return optionsPoint;
    }

    public void setOptionsPoint(double optionsPoint) {
        this.optionsPoint = optionsPoint;
    }

    public List<String> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<String> optionsList) {
        this.optionsList = optionsList;
    }
}
