/*
 * Holds the home response: a status code, a message and a list of modules. Each module has an int
 * id, a name and a String field myjson.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class AllHomeBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<ModulesBean> modules;

        public List<ModulesBean> getModules() {
            return modules;
        }

        /**
         * This is the only level with setters, so a module's fields can be changed after the
         * object is built.
         */
        public static class ModulesBean {

            private int moduleId;
            private String moduleName;
            private String myjson;

            public int getModuleId() {
                return moduleId;
            }

            public void setModuleId(int moduleId) {
                this.moduleId = moduleId;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getMyjson() {
                return myjson;
            }

            public void setMyjson(String myjson) {
                this.myjson = myjson;
            }
        }
    }
}
