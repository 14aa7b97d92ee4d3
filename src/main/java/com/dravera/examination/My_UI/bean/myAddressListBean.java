/*
 * Holds a parsed address-list response: a status code, a message and a list of saved addresses.
 * Each address has a contact name and phone, a free-text address, an id, a default flag and four
 * id/name pairs (pid/pName, cid/cName, coid/coName, tid/tName). There are no setters or
 * constructors, so values can only arrive by reflection or deserialization. DataBean is also
 * Serializable, which Java serialization requires of every non-transient object reachable from the
 * outer list.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myAddressListBean implements Serializable {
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
        private String address;
        private String cid;
        private String coName;
        private String coid;
        private int id;
        /**
         * isDefault is an int flag, not a boolean; if it is never assigned it reads 0.
         */
        private int isDefault;
        private String name;
        private String phone;
        private String pid;
        private String tid;
        /**
         * cName, pName, tName and coName use mixed case, while
         * myOrderListBean.DataBean.AddressBean spells the same pairs in lowercase (cname, pname,
         * tname, coname). A mapper that matches by field name therefore reads different keys for
         * the two types, so they are not interchangeable.
         */
        private String cName;
        private String pName;
        private String tName;

        public String getAddress() {
            return address;
        }

        public String getCid() {
            return cid;
        }

        public String getCoName() {
            return coName;
        }

        public String getCoid() {
            return coid;
        }

        public int getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPid() {
            return pid;
        }

        public String getTid() {
            return tid;
        }

        public String getcName() {
            return cName;
        }

        public String getpName() {
            return pName;
        }

        public String gettName() {
            return tName;
        }
    }
}
