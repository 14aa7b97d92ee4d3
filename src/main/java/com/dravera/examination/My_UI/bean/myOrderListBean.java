/*
 * Models the order-list response: a code, a message and a list of orders, each with status fields,
 * a pay total, an address and a short item list. AddressBean is also the address type used by
 * myOrderInfoBean, so this file defines the address shape for both responses. All types here
 * expose only getters and implement Serializable, so instances are filled by deserialization and
 * only read afterwards.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myOrderListBean implements Serializable {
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
        private AddressBean address;
        /**
         * canUpdateAddress and hasInvoice are int flags; an int that is never assigned reads 0.
         */
        private int canUpdateAddress;
        private String goodType;
        private int hasInvoice;
        private String orderId;
        private String orderStatus;
        private String origin;
        /**
         * payTotal is a double here, while myOrderInfoBean keeps the same name as a String. Moving
         * a value between the two needs a parse or format step. A double cannot hold every decimal
         * amount exactly.
         */
        private double payTotal;
        /**
         * details stays null when never assigned; check before iterating.
         */
        private List<DetailsBean> details;

        public AddressBean getAddress() {
            return address;
        }

        public int getCanUpdateAddress() {
            return canUpdateAddress;
        }

        public String getGoodType() {
            return goodType;
        }

        public int getHasInvoice() {
            return hasInvoice;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrigin() {
            return origin;
        }

        public double getPayTotal() {
            return payTotal;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * One delivery address: an id, a name and phone, four id/name pairs and a free-text line.
         * Its names are lowercase (pname, cname, coname, tname), whereas
         * myAddressListBean.DataBean uses pName, cName, coName and tName. A name-matching mapper
         * therefore fills each type from different keys.
         */
        public static class AddressBean implements Serializable {
            private int id;
            private String name;
            private String phone;
            private String pid;
            private String pname;
            private String cid;
            private String cname;
            private String coid;
            private String coname;
            private String tid;
            private String tname;
            private String address;

            public int getId() {
                return id;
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

            public String getPname() {
                return pname;
            }

            public String getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public String getCoid() {
                return coid;
            }

            public String getConame() {
                return coname;
            }

            public String getTid() {
                return tid;
            }

            public String getTname() {
                return tname;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Keeps only cover, name, number and sku per item. The detail response declares its own
         * larger DetailsBean, so changes here do not reach it.
         */
        public static class DetailsBean implements Serializable {
            private String cover;
            private String name;
            private int number;
            private String sku;

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public String getSku() {
                return sku;
            }
        }
    }
}
