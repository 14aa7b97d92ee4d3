/*
 * Read-only holder for a response made of a code, a message and one data object. The data object
 * carries status ints, several display strings, a list of text model entries and one picture model
 * entry. There are no setters or constructors, so the private fields are filled only by code that
 * writes them directly, such as a reflection-based JSON parser. Any key absent from the input
 * leaves the field null or 0.
 */
package com.dravera.examination.AI_UI.bean;

import java.util.List;

public class AiConfigBean {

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

        private String whiteIds;
        private int status;
        private String icon;
        private String title;
        private String descr;
        private String inputStr;
        private int strStatus;
        private String strMessage;
        /**
         * Each entry becomes one row of strModelsRecyAdapter, which shows its name; null when the
         * input has no such key.
         */
        private List<StrModelsBean> strModels;
        /**
         * A single object rather than a list, unlike strModels, though it carries the same three
         * fields.
         */
        private PicModelBean picModel;

        public String getWhiteIds() {
            return whiteIds;
        }

        public int getStatus() {
            return status;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDescr() {
            return descr;
        }

        public String getInputStr() {
            return inputStr;
        }

        public int getStrStatus() {
            return strStatus;
        }

        public String getStrMessage() {
            return strMessage;
        }

        public List<StrModelsBean> getStrModels() {
            return strModels;
        }

        public PicModelBean getPicModel() {
            return picModel;
        }

        public static class StrModelsBean {

            private String id;
            private String name;
            private int status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class PicModelBean {

            private String name;
            private int status;
            private String id;

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }
        }
    }
}
