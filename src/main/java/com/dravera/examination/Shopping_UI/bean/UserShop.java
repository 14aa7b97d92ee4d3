/*
 * Builds an outgoing order request from a source, an access token, an address id and a list of
 * item groups. Each group carries its own order type, coupon, remark and goods list. Every class
 * offers setters only, so values go in from code and come out only through direct field access,
 * such as field-based serialization.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class UserShop {

    private String source;
    private String accessToken;
    private String addressId;
    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * here.
     */
    private List<ItemListBean> itemList;

    public void setSource(String source) {
        this.source = source;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public static class ItemListBean {

        private String orderType;
        private String couponId;
        private String userRemark;
        private List<GoodListBean> goodList;

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setGoodList(List<GoodListBean> goodList) {
            this.goodList = goodList;
        }

        public static class GoodListBean {

            private String goodId;
            /**
             * goodNumber is a String here, so a quantity of 2 is passed as "2"; a field left unset
             * stays null.
             */
            private String goodNumber;

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodNumber(String goodNumber) {
                this.goodNumber = goodNumber;
            }
        }
    }
}
