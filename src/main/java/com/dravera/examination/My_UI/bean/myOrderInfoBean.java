/*
 * Models the order-detail response: a code, a message and one DataBean. DataBean holds the order's
 * ids, status, timestamps, pay method, money breakdown, remark, an address and its line items. The
 * address reuses myOrderListBean.DataBean.AddressBean instead of declaring its own type, so a
 * field change there also changes what this response can hold. Every nested type is Serializable,
 * as Java serialization needs for each object reachable from a serialized DataBean, including that
 * borrowed AddressBean.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myOrderInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderId;
        private String orderStatus;
        private String origin;
        private String goodType;
        private String createdTime;
        private String payTime;
        private String payMethod;
        /**
         * goodsTotal, couponAmount, activityAmount, freight and payTotal are Strings kept exactly
         * as received. In myOrderListBean, payTotal is a double instead. Any arithmetic here needs
         * an explicit parse that copes with a null or non-numeric value.
         */
        private String goodsTotal;
        private String couponAmount;
        private String activityAmount;
        private String freight;
        private String payTotal;
        private String remark;
        /**
         * canUpdateAddress is an int flag and reads 0 when never assigned.
         */
        private int canUpdateAddress;
        /**
         * Typed as the list bean's nested address class, so the detail and list responses share
         * one address shape, including its lowercase pname/cname/coname/tname names.
         */
        private myOrderListBean.DataBean.AddressBean address;
        /**
         * details is null, not empty, when never assigned, so iterate it only after a null check.
         */
        private List<DetailsBean> details;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrigin() {
            return origin;
        }

        public String getGoodType() {
            return goodType;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getGoodsTotal() {
            return goodsTotal;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getActivityAmount() {
            return activityAmount;
        }

        public String getFreight() {
            return freight;
        }

        public String getPayTotal() {
            return payTotal;
        }

        public String getRemark() {
            return remark;
        }

        public int getCanUpdateAddress() {
            return canUpdateAddress;
        }

        public myOrderListBean.DataBean.AddressBean getAddress() {
            return address;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * One line item of the order. Compared with myOrderListBean.DataBean.DetailsBean it adds
         * id, price, refundable count, refund flag and type. The two are unrelated classes, so an
         * item from one list cannot be stored in the other without copying fields.
         */
        public static class DetailsBean implements Serializable {
            private int id;
            /**
             * canRefundNumber and number are separate int counts; isRefund is an int flag that
             * reads 0 when unassigned.
             */
            private int canRefundNumber;
            private String cover;
            /**
             * goodPrice is a String like the order totals, so it needs parsing before any sum with
             * number.
             */
            private String goodPrice;
            private int isRefund;
            private String name;
            private int number;
            private String sku;
            private int type;

            public int getId() {
                return id;
            }

            public int getCanRefundNumber() {
                return canRefundNumber;
            }

            public String getCover() {
                return cover;
            }

            public String getGoodPrice() {
                return goodPrice;
            }

            public int getIsRefund() {
                return isRefund;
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

            public int getType() {
                return type;
            }
        }
    }
}
