/*
 * Holds an order confirmation response: a status code and message, plus a data block with the
 * money totals as doubles (payAmount, postFee, activityDiscount, couponDiscount). The data block
 * also holds a coupon list, a single good (GoodInfoBean), a user address, a SkillSignBean block
 * and a remark. Every class in the tree implements Serializable, so a whole response can pass
 * through Java serialization. A nested type added to the tree must implement it too, or
 * serializing a non-null instance throws NotSerializableException. Most fields have only a getter;
 * the exceptions are both CardTypeBean fields and GoodsBean.itemRemark.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.io.Serializable;
import java.util.List;

public class orderConfirmBean implements Serializable {

    /**
     * Primitive fields, so an absent code reads as 0, unlike the boxed Integer in
     * ShoppingCoreOrderConfirmBean.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Null when the response has no coupon list; its elements are DataBean.CouponsBean.
         */
        private List<CouponsBean> couponList;
        private double activityDiscount;
        /**
         * needAddress is an int flag that reads as 0 when absent. userAddress is a separate object
         * field that can be null whatever the flag says, so check it before reading its parts.
         */
        private int needAddress;
        /**
         * Totals come back exactly as parsed, with no rounding or formatting: String.valueOf(12.5)
         * gives "12.5", not "12.50".
         */
        private double payAmount;
        /**
         * goodType is an int here but a String in CouponsBean, so comparing them needs a
         * conversion, e.g. String.valueOf(goodType).equals(coupon.getGoodType()).
         */
        private int goodType;
        private GoodInfoBean goodInfo;
        private String userRemark;
        private double postFee;
        private SkillSignBean skillSign;
        private UserAddressBean userAddress;
        private double couponDiscount;

        public List<CouponsBean> getCouponList() {
            return couponList;
        }

        public double getActivityDiscount() {
            return activityDiscount;
        }

        public int getNeedAddress() {
            return needAddress;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public int getGoodType() {
            return goodType;
        }

        public GoodInfoBean getGoodInfo() {
            return goodInfo;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public double getPostFee() {
            return postFee;
        }

        public SkillSignBean getSkillSign() {
            return skillSign;
        }

        public UserAddressBean getUserAddress() {
            return userAddress;
        }

        public double getCouponDiscount() {
            return couponDiscount;
        }

        /**
         * A coupon offer with every value kept as text, amounts included. discountAmount and
         * thresholdAmount need parsing before any numeric comparison, because as Strings "100"
         * sorts before "20".
         */
        public static class CouponsBean implements Serializable {

            private String id;
            private String goodType;
            private String discountAmount;
            private String couponName;
            private String couponIntro;
            private String expireTime;
            private String discountType;
            private String thresholdAmount;

            public String getId() {
                return id;
            }

            public String getGoodType() {
                return goodType;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponIntro() {
                return couponIntro;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getThresholdAmount() {
                return thresholdAmount;
            }
        }

        /**
         * Both fields have setters as well as getters, so instances can be built in code, not only
         * parsed.
         */
        public static class CardTypeBean implements Serializable {

            private int cardTypeId;
            private String cardTypeName;

            public int getCardTypeId() {
                return cardTypeId;
            }

            public void setCardTypeId(int cardTypeId) {
                this.cardTypeId = cardTypeId;
            }

            public String getCardTypeName() {
                return cardTypeName;
            }

            public void setCardTypeName(String cardTypeName) {
                this.cardTypeName = cardTypeName;
            }
        }

        /**
         * Address parts are separate Strings, each null when absent. Joining them with + inserts
         * the text "null" for a missing part, e.g. "a" + null gives "anull".
         */
        public static class UserAddressBean implements Serializable {

            private String id;
            private String province;
            private String city;
            private String district;
            private String town;
            private String address;
            private String phone;
            private String name;

            public String getId() {
                return id;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getTown() {
                return town;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A read-only group of four Strings, each null when absent.
         */
        public static class SkillSignBean implements Serializable {

            private String userName;
            private String cardNumber;
            private String linkEmail;
            private String cardPhoto;

            public String getUserName() {
                return userName;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public String getLinkEmail() {
                return linkEmail;
            }

            public String getCardPhoto() {
                return cardPhoto;
            }
        }

        /**
         * The per-group totals (itemTotal, itemPostFee, itemActivityReduce, itemCouponReduce) are
         * doubles, while couponUsageThreshold is a String. itemRemark is the one field here with a
         * setter, so a remark can be stored back on an already parsed object.
         */
        public static class GoodsBean implements Serializable {

            private List<ItemGoodsBean> itemGoods;
            private int type;
            private String itemRemark;
            private double itemPostFee;
            private double itemActivityReduce;
            private double itemCouponReduce;
            /**
             * Inside GoodsBean the simple name CouponsBean resolves to the nested
             * GoodsBean.CouponsBean, which shadows DataBean.CouponsBean, so these elements are of
             * the subclass. Each can still be passed wherever a DataBean.CouponsBean is expected.
             */
            private List<CouponsBean> coupons;
            private double itemTotal;
            private String couponUsageThreshold;

            public List<ItemGoodsBean> getItemGoods() {
                return itemGoods;
            }

            public int getType() {
                return type;
            }

            public String getItemRemark() {
                return itemRemark;
            }

            public void setItemRemark(String itemRemark) {
                this.itemRemark = itemRemark;
            }

            public double getItemPostFee() {
                return itemPostFee;
            }

            public double getItemActivityReduce() {
                return itemActivityReduce;
            }

            public double getItemCouponReduce() {
                return itemCouponReduce;
            }

            public List<CouponsBean> getCoupons() {
                return coupons;
            }

            public double getItemTotal() {
                return itemTotal;
            }

            public String getCouponUsageThreshold() {
                return couponUsageThreshold;
            }

            /**
             * One line of goods. realPrice is text but goodNumber is an int, so a line total is
             * Double.parseDouble(realPrice) * goodNumber; "9.90" and 2 give 19.8.
             */
            public static class ItemGoodsBean implements Serializable {

                private String goodName;
                private String realPrice;
                private String goodIcon;
                private int goodNumber;
                private String skuName;
                private String giveName;

                public String getGoodName() {
                    return goodName;
                }

                public String getRealPrice() {
                    return realPrice;
                }

                public String getGoodIcon() {
                    return goodIcon;
                }

                public int getGoodNumber() {
                    return goodNumber;
                }

                public String getSkuName() {
                    return skuName;
                }

                public String getGiveName() {
                    return giveName;
                }
            }

            /** The same coupon record as DataBean.CouponsBean (the order's coupon picker reads both). */
            public static class CouponsBean extends DataBean.CouponsBean {
            }
        }

        /**
         * The single-good summary, with number as an int and price as a String that must be parsed
         * before any arithmetic.
         */
        public static class GoodInfoBean implements Serializable {

            private int number;
            private String sku;
            private String name;
            private String price;
            private String cover;

            public int getNumber() {
                return number;
            }

            public String getSku() {
                return sku;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
