/*
 * Mutable holder for one subject: a boolean boxstatus plus a subject id and name.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

public class subjectDataBean {

    /**
     * Every field has a setter, so instances can be built in code rather than only filled from a
     * response; boxstatus starts false.
     */
    private boolean boxstatus;
    private String subjectId;
    private String subjectName;

    public boolean isBoxstatus() {
        return boxstatus;
    }

    public void setBoxstatus(boolean boxstatus) {
        this.boxstatus = boxstatus;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
