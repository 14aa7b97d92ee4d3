/*
 * Models a response listing shipments: each DataBean carries an id, a company, a number and a
 * creation time, plus a list of PackagesBean that hold only a cover. Every nested type is
 * Serializable, so the whole response can be serialized as one object graph.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myOrderPackagesBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String company;
        /**
         * number is a String, so leading zeros or letters survive exactly as received.
         */
        private String number;
        private String createdTime;
        /**
         * packages is null when never assigned, so check it before iterating.
         */
        private List<PackagesBean> packages;

        public int getId() {
            return id;
        }

        public String getCompany() {
            return company;
        }

        public String getNumber() {
            return number;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public List<PackagesBean> getPackages() {
            return packages;
        }

        public static class PackagesBean implements Serializable {
            private String cover;

            public String getCover() {
                return cover;
            }
        }
    }
}
