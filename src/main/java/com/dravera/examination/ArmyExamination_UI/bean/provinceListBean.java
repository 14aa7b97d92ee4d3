/*
 * Carries a code and a list of entries, each holding pid, pName and type strings. Unlike most
 * response beans here, it has no msg field.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class provinceListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pid;
        private String pName;
        private String type;

        public String getPid() {
            return pid;
        }

        public String getpName() {
            return pName;
        }

        public String getType() {
            return type;
        }
    }
}
