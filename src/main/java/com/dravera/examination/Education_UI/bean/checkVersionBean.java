/*
 * Read-only holder for a version check: a code and message around a version, a size, a list of
 * intro lines and two int flags. Without setters, every field stays null or 0 unless filled by
 * reflection. The EducationPromotion_UI class of the same name inherits this one.
 */
package com.dravera.examination.Education_UI.bean;

import java.util.List;

public class checkVersionBean {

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

        private String version;
        private String size;
        private List<String> intro;
        /**
         * needUpdate and isForce are ints, not booleans, and default to 0.
         */
        private int needUpdate;
        private int isForce;

        public String getVersion() {
            return version;
        }

        public String getSize() {
            return size;
        }

        public List<String> getIntro() {
            return intro;
        }

        public int getNeedUpdate() {
            return needUpdate;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
