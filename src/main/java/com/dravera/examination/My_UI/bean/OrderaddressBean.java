/*
 * Holds a response whose data is a list of address records, each with an int id, province, city,
 * county, street address, receiver name and receiver phone, all read through getters only.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class OrderaddressBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Null, not empty, until something fills it; the getter returns this same list, so a change
     * made by a caller alters the bean.
     */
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
        private int addressId;
        private String address;
        private String city;
        private String county;
        private String province;
        private String receiverName;
        private String receiverPhone;

        public int getAddressId() {
            return addressId;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getProvince() {
            return province;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }
    }
}
