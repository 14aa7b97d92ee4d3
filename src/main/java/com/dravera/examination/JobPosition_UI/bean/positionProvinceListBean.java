/*
 * Holds the reply listing provinces: a code, a message and a list of id and name pairs.
 */
package com.dravera.examination.JobPosition_UI.bean;

import java.util.List;

public class positionProvinceListBean {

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
         * TypePaixuAdapter2 shows only the name, so the id is for callers that need the key.
         */
        private String provinceId;
        private String provinceName;

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}
