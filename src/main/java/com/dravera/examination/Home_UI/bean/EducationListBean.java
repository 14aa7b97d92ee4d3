/*
 * Mutable holder of a name and a boolean boxstatus; the boolean starts false, and both fields
 * change only through the setters.
 */
package com.dravera.examination.Home_UI.bean;

public class EducationListBean {

    private String name;
    private boolean boxstatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBoxstatus() {
        return boxstatus;
    }

    public void setBoxstatus(boolean boxstatus) {
        this.boxstatus = boxstatus;
    }
}
