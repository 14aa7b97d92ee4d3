/*
 * Holds the read-only shape of one shopping-cart entry, nested three classes deep, with only the
 * innermost ListBean carrying data. Every field except boxstatus2 has a getter alone, so values
 * arrive only by direct field assignment. boxstatus2 can also be flipped from code to track a
 * selection.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class ShoppingCartListBean {

    /**
     * DataBean and GoodsBean declare no fields of their own and only namespace ListBean, so
     * callers must spell it ShoppingCartListBean.DataBean.GoodsBean.ListBean.
     */
    public static class DataBean {

        public static class GoodsBean {

            public static class ListBean {

                private String goodName;
                /**
                 * The only mutable field of the entry; it starts false and changes only through
                 * setBoxstatus2.
                 */
                private boolean boxstatus2;
                private double goodPrice;
                private int goodNumber;
                private String goodIcon;
                private int canModifiedNumber;
                /**
                 * isInvalid and isBuy are int, not boolean, so callers compare them against
                 * numbers; an absent value reads as 0.
                 */
                private int isInvalid;
                /**
                 * Stays null, not empty, when never filled, so check for null before iterating.
                 */
                private List<String> goodDiscount;
                private int minBuy;
                private int goodId;
                private int isBuy;
                private String goodAttr;
                private int attrId;
                private int maxBuy;

                public String getGoodName() {
                    return goodName;
                }

                public boolean isBoxstatus2() {
                    return boxstatus2;
                }

                public void setBoxstatus2(boolean boxstatus2) {
                    this.boxstatus2 = boxstatus2;
                }

                public double getGoodPrice() {
                    return goodPrice;
                }

                public int getGoodNumber() {
                    return goodNumber;
                }

                public String getGoodIcon() {
                    return goodIcon;
                }

                public int getCanModifiedNumber() {
                    return canModifiedNumber;
                }

                public int getIsInvalid() {
                    return isInvalid;
                }

                public List<String> getGoodDiscount() {
                    return goodDiscount;
                }

                public int getMinBuy() {
                    return minBuy;
                }

                public int getGoodId() {
                    return goodId;
                }

                public int getIsBuy() {
                    return isBuy;
                }

                public String getGoodAttr() {
                    return goodAttr;
                }

                public int getAttrId() {
                    return attrId;
                }

                public int getMaxBuy() {
                    return maxBuy;
                }
            }
        }
    }
}
