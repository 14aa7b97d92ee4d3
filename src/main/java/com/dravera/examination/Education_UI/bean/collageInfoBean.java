/*
 * Read-only holder for one college's details: name, cover, id, sign status and sign id, plus three
 * String lists. Every field is a String or a list, with no setters. The EducationPromotion_UI
 * class of the same name extends this class, so both change together.
 */
package com.dravera.examination.Education_UI.bean;

import java.util.List;

public class collageInfoBean {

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

        private String name;
        private String cover;
        /**
         * signStatus and signId are Strings, not numbers.
         */
        private String signStatus;
        private String id;
        private String signId;
        /**
         * Each of the three lists stays null unless filled, so readers must check before
         * iterating.
         */
        private List<String> introPic;
        private List<String> majorPic;
        private List<String> applyPic;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public String getId() {
            return id;
        }

        public String getSignId() {
            return signId;
        }

        public List<String> getIntroPic() {
            return introPic;
        }

        public List<String> getMajorPic() {
            return majorPic;
        }

        public List<String> getApplyPic() {
            return applyPic;
        }
    }
}
