/*
 * Holds a label-list response: a result code, a message and a list of labels, each with a display
 * name and a numeric id.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class LabellistBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * KemuListAdapter2 shows labelName in its rows, and labelId stays on the item for the code
         * that handles the choice.
         */
        private String labelName;
        private int labelId;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }
    }
}
