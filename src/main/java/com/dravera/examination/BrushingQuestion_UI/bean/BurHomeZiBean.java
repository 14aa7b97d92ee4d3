/*
 * Holds a list of top icon entries, each with an int status and a module name, plus a DataListBean
 * whose type string can only be set.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class BurHomeZiBean {

    private List<TopIconBean> topIcon;

    public List<TopIconBean> getTopIcon() {
        return topIcon;
    }

    public static class DataListBean {

        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class TopIconBean {

        private int status;
        private String moduleName;

        public int getStatus() {
            return status;
        }

        public String getModuleName() {
            return moduleName;
        }
    }
}
