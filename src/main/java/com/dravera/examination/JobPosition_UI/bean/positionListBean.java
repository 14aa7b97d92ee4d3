/*
 * Holds the reply listing positions: a code, a message and a list of entries with id, title,
 * province, headcount and unit name.
 */
package com.dravera.examination.JobPosition_UI.bean;

import java.util.List;

public class positionListBean {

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

        private String positionId;
        private String positionTitle;
        private String provinceName;
        /**
         * A String, not a number. PositionRecyAdapter joins it into text as is and never parses
         * it.
         */
        private String number;
        private String unitName;

        /**
         * Not read by PositionRecyAdapter, which shows the other four fields.
         */
        public String getPositionId() {
            return positionId;
        }

        public String getPositionTitle() {
            return positionTitle;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getNumber() {
            return number;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
