/*
 * Models a response envelope with getters and setters for code, msg and data. The data object
 * holds two lists: module entries with a name, an icon and several type strings, and recommend
 * entries with a name, a type, new and has-son flags and an int value. Every class here implements
 * Serializable, so the whole object graph can be written with Java serialization, for example into
 * an Intent extra.
 */
package com.dravera.examination.MilitaryCivilian_ui.bean;

import java.io.Serializable;
import java.util.List;

public class civilmoduleConfigBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested types implement Serializable as well, because serializing the envelope writes
     * every object it reaches, and any non-serializable one throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * The list objects assigned here must also be serializable, as ArrayList is, since the
         * declared List type does not ensure it.
         */
        private List<CivilModuleBean> civil_module;
        private List<CivilRecommendBean> civil_recommend;

        public List<CivilModuleBean> getCivil_module() {
            return civil_module;
        }

        public void setCivil_module(List<CivilModuleBean> civil_module) {
            this.civil_module = civil_module;
        }

        public List<CivilRecommendBean> getCivil_recommend() {
            return civil_recommend;
        }

        public void setCivil_recommend(List<CivilRecommendBean> civil_recommend) {
            this.civil_recommend = civil_recommend;
        }

        /**
         * The setters accept null for every String field, and nothing here validates them.
         */
        public static class CivilModuleBean implements Serializable {
            private String moduleName;
            private String moduleIcon;
            /**
             * All type-like fields are Strings, so comparisons must be by text, as with "1".equals
             * elsewhere in this code.
             */
            private String type;
            private String videoType;
            private String classType;
            private String goodType;
            private String ebookType;

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getModuleIcon() {
                return moduleIcon;
            }

            public void setModuleIcon(String moduleIcon) {
                this.moduleIcon = moduleIcon;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVideoType() {
                return videoType;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }

            public String getClassType() {
                return classType;
            }

            public void setClassType(String classType) {
                this.classType = classType;
            }

            public String getGoodType() {
                return goodType;
            }

            public void setGoodType(String goodType) {
                this.goodType = goodType;
            }

            public String getEbookType() {
                return ebookType;
            }

            public void setEbookType(String ebookType) {
                this.ebookType = ebookType;
            }
        }

        public static class CivilRecommendBean implements Serializable {
            private String name;
            private String type;
            /**
             * isNew and hasSon are plain ints; no values are checked here, so any number is stored
             * as given.
             */
            private int isNew;
            private int hasSon;
            /**
             * value is an int while type is a String, and the setters store whatever they get with
             * no range check.
             */
            private int value;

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

            public int getIsNew() {
                return isNew;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
