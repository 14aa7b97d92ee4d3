/*
 * One group of a module with its type, typeId, display name and child list; every field has a
 * getter and setter.
 */
package com.dravera.examination.allCourses_UI.bean;

import java.util.List;

/** 模块下的一组分类 */
public class allcourBean {
    private String type;
    private String typeId;
    private String name;
    private List<SonsBean> sons;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<SonsBean> getSons() { return sons; }
    public void setSons(List<SonsBean> sons) { this.sons = sons; }
    /**
     * Child entry pairing a display name with a value string; AllCourseTypeAdapter labels cells by
     * name.
     */
    public static class SonsBean {
        private String name;
        private String value;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
