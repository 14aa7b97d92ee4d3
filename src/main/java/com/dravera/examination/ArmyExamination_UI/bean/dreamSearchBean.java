/*
 * Holds the filter options for the form search: provinces with an id and a name, sexes with an id
 * and a name, and years as integers. ShengshiGvAdapter7, ShengshiGvAdapter2 and ShengshiGvAdapter3
 * turn these three lists into grid cells.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class dreamSearchBean {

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

        private List<ProvinceDataBean> provinceData;
        private List<SexDataBean> sexData;
        /**
         * Years are Integers, unlike the String ids of provinces and sexes, and ShengshiGvAdapter3
         * converts each one to text for its label.
         */
        private List<Integer> yearData;

        public List<ProvinceDataBean> getProvinceData() {
            return provinceData;
        }

        public List<SexDataBean> getSexData() {
            return sexData;
        }

        public List<Integer> getYearData() {
            return yearData;
        }

        public static class ProvinceDataBean {

            private String provinceId;
            private String name;

            public String getProvinceId() {
                return provinceId;
            }

            public String getName() {
                return name;
            }
        }

        public static class SexDataBean {

            private String sexId;
            private String sexName;

            public String getSexId() {
                return sexId;
            }

            public String getSexName() {
                return sexName;
            }
        }
    }
}
