/*
 * Read-only name and check flag; they stay null and false unless filled by reflection.
 */
package com.dravera.examination.Education_UI.bean;

public class EducationListBean {

    private String name;
    private boolean boxstatus;

    public String getName() {
        return name;
    }

    public boolean isBoxstatus() {
        return boxstatus;
    }
}
