/*
 * Builds an order body from an origin, an addressId and a list of item groups. Each group carries
 * a goodType, couponId, userRemark and its goods list. Setters only; values are read back only
 * through direct field access.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class orderBodyBean {

    private String origin;
    private String addressId;
    private List<ItemListBean> itemList;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public static class ItemListBean {

        private String goodType;
        private String couponId;
        private String userRemark;
        /**
         * Assigned by reference, so the caller's own list is what ends up in the body.
         */
        private List<GoodListBean> goodList;

        public void setGoodType(String goodType) {
            this.goodType = goodType;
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
             * Unlike the String quantities in UserShop, goodNumber is an int here. Left unset it
             * stays 0, and a field-based JSON writer emits it as the number 2 rather than the
             * string "2".
             */
            private int goodNumber;

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodNumber(int goodNumber) {
                this.goodNumber = goodNumber;
            }
        }
    }
}
