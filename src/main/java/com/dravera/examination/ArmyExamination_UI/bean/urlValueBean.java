/*
 * Plain mutable holder for three strings, name, type and typeid, each null until set.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

public class urlValueBean {

    private String name;
    private String type;
    private String typeid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * typeid is spelled with a lower-case i, unlike the typeId field of ExamModuleBean.
     */
    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
