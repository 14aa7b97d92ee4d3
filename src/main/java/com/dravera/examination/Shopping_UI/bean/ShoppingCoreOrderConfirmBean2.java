/*
 * A plain data holder for an order confirmation result, built as nested beans with getters and
 * setters and no other logic. The outer object carries an int code, a message and a DataBean.
 * DataBean holds an address flag, a pay amount and a GoodsBean, which splits the goods into a
 * coach group and a book group. Each group carries fees, reductions, a remark, totals and its own
 * list of line items. Nothing here validates, copies or computes values: each setter stores what
 * it is given, and each getter hands back that same value or reference.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

/**
 * Top-level envelope with a status code, a message and a data payload; unset fields keep Java
 * defaults, so code is 0 and msg and data are null.
 */
public class ShoppingCoreOrderConfirmBean2 {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so a chained call such as getData().getGoods() throws a
     * NullPointerException when no data was set.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored instance itself, so changes made through the returned DataBean show up in
     * this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload for the order: a needAddress flag kept as an int, a pay amount and the grouped
     * goods.
     */
    public static class DataBean {

        /**
         * Kept as an int, not a boolean, so any integer can be stored; it defaults to 0 until set.
         */
        private int needAddress;
        /**
         * Held as a double, so fractional amounts such as 19.9 are kept, with the usual binary
         * rounding of doubles.
         */
        private double payAmount;
        private GoodsBean goods;

        public int getNeedAddress() {
            return needAddress;
        }

        public void setNeedAddress(int needAddress) {
            this.needAddress = needAddress;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Holds the two goods groups side by side; either one can be null independently if its
         * setter was never called.
         */
        public static class GoodsBean {

            private CoachBean coach;
            private BookBean book;

            public CoachBean getCoach() {
                return coach;
            }

            public void setCoach(CoachBean coach) {
                this.coach = coach;
            }

            public BookBean getBook() {
                return book;
            }

            public void setBook(BookBean book) {
                this.book = book;
            }

            /**
             * Coach group: post fee and the two reductions are ints, while itemTotal and
             * itemAmount are doubles.
             */
            public static class CoachBean {

                private int itemPostFee;
                private int itemActivityReduce;
                private int itemCouponReduce;
                private String itemRemark;
                /**
                 * Unlike BookBean, this total is a double, so a value such as 12.5 is stored as
                 * given.
                 */
                private double itemTotal;
                private double itemAmount;
                /**
                 * Null until setItemGoods is called; callers looping over it must check for null
                 * first.
                 */
                private List<ItemGoodsBeanX> itemGoods;

                public int getItemPostFee() {
                    return itemPostFee;
                }

                public void setItemPostFee(int itemPostFee) {
                    this.itemPostFee = itemPostFee;
                }

                public int getItemActivityReduce() {
                    return itemActivityReduce;
                }

                public void setItemActivityReduce(int itemActivityReduce) {
                    this.itemActivityReduce = itemActivityReduce;
                }

                public int getItemCouponReduce() {
                    return itemCouponReduce;
                }

                public void setItemCouponReduce(int itemCouponReduce) {
                    this.itemCouponReduce = itemCouponReduce;
                }

                public String getItemRemark() {
                    return itemRemark;
                }

                public void setItemRemark(String itemRemark) {
                    this.itemRemark = itemRemark;
                }

                public double getItemTotal() {
                    return itemTotal;
                }

                public void setItemTotal(double itemTotal) {
                    this.itemTotal = itemTotal;
                }

                public double getItemAmount() {
                    return itemAmount;
                }

                public void setItemAmount(double itemAmount) {
                    this.itemAmount = itemAmount;
                }

                /**
                 * Returns the same list reference that was stored, not a copy, so adding to or
                 * removing from the result changes this bean's list.
                 */
                public List<ItemGoodsBeanX> getItemGoods() {
                    return itemGoods;
                }

                public void setItemGoods(List<ItemGoodsBeanX> itemGoods) {
                    this.itemGoods = itemGoods;
                }

                /**
                 * Line item for the coach group; it has no goodAttr field, which is the only field
                 * difference from ItemGoodsBean.
                 */
                public static class ItemGoodsBeanX {

                    private int goodId;
                    private String goodIcon;
                    private String goodName;
                    /**
                     * realPrice and markPrice are stored separately and nothing here relates them
                     * or checks their order.
                     */
                    private double realPrice;
                    /**
                     * Nothing here multiplies quantity by price: for 2 items at 9.9 the line value
                     * of 19.8 must be computed by the caller.
                     */
                    private int goodNumber;
                    private double markPrice;

                    public int getGoodId() {
                        return goodId;
                    }

                    public void setGoodId(int goodId) {
                        this.goodId = goodId;
                    }

                    public String getGoodIcon() {
                        return goodIcon;
                    }

                    public void setGoodIcon(String goodIcon) {
                        this.goodIcon = goodIcon;
                    }

                    public String getGoodName() {
                        return goodName;
                    }

                    public void setGoodName(String goodName) {
                        this.goodName = goodName;
                    }

                    public double getRealPrice() {
                        return realPrice;
                    }

                    public void setRealPrice(double realPrice) {
                        this.realPrice = realPrice;
                    }

                    public int getGoodNumber() {
                        return goodNumber;
                    }

                    public void setGoodNumber(int goodNumber) {
                        this.goodNumber = goodNumber;
                    }

                    public double getMarkPrice() {
                        return markPrice;
                    }

                    public void setMarkPrice(double markPrice) {
                        this.markPrice = markPrice;
                    }
                }
            }

            /**
             * Book group with the same field names as CoachBean, but itemTotal and itemAmount are
             * ints and its items use ItemGoodsBean.
             */
            public static class BookBean {

                private int itemPostFee;
                private int itemActivityReduce;
                private int itemCouponReduce;
                private String itemRemark;
                /**
                 * An int here, so a total such as 12.5 cannot be passed to setItemTotal without a
                 * cast, and the cast (int) 12.5 truncates it to 12.
                 */
                private int itemTotal;
                private int itemAmount;
                /**
                 * Null until set; the getter returns this same list reference.
                 */
                private List<ItemGoodsBean> itemGoods;

                public int getItemPostFee() {
                    return itemPostFee;
                }

                public void setItemPostFee(int itemPostFee) {
                    this.itemPostFee = itemPostFee;
                }

                public int getItemActivityReduce() {
                    return itemActivityReduce;
                }

                public void setItemActivityReduce(int itemActivityReduce) {
                    this.itemActivityReduce = itemActivityReduce;
                }

                public int getItemCouponReduce() {
                    return itemCouponReduce;
                }

                public void setItemCouponReduce(int itemCouponReduce) {
                    this.itemCouponReduce = itemCouponReduce;
                }

                public String getItemRemark() {
                    return itemRemark;
                }

                public void setItemRemark(String itemRemark) {
                    this.itemRemark = itemRemark;
                }

                public int getItemTotal() {
                    return itemTotal;
                }

                public void setItemTotal(int itemTotal) {
                    this.itemTotal = itemTotal;
                }

                public int getItemAmount() {
                    return itemAmount;
                }

                public void setItemAmount(int itemAmount) {
                    this.itemAmount = itemAmount;
                }

                public List<ItemGoodsBean> getItemGoods() {
                    return itemGoods;
                }

                public void setItemGoods(List<ItemGoodsBean> itemGoods) {
                    this.itemGoods = itemGoods;
                }

                /**
                 * Line item for the book group; it adds goodAttr on top of the fields in
                 * ItemGoodsBeanX.
                 */
                public static class ItemGoodsBean {

                    private int goodId;
                    private String goodIcon;
                    private String goodName;
                    /**
                     * Free-form text that stays null when never set.
                     */
                    private String goodAttr;
                    private double realPrice;
                    private int goodNumber;
                    private double markPrice;

                    public int getGoodId() {
                        return goodId;
                    }

                    public void setGoodId(int goodId) {
                        this.goodId = goodId;
                    }

                    public String getGoodIcon() {
                        return goodIcon;
                    }

                    public void setGoodIcon(String goodIcon) {
                        this.goodIcon = goodIcon;
                    }

                    public String getGoodName() {
                        return goodName;
                    }

                    public void setGoodName(String goodName) {
                        this.goodName = goodName;
                    }

                    public String getGoodAttr() {
                        return goodAttr;
                    }

                    public void setGoodAttr(String goodAttr) {
                        this.goodAttr = goodAttr;
                    }

                    public double getRealPrice() {
                        return realPrice;
                    }

                    public void setRealPrice(double realPrice) {
                        this.realPrice = realPrice;
                    }

                    public int getGoodNumber() {
                        return goodNumber;
                    }

                    public void setGoodNumber(int goodNumber) {
                        this.goodNumber = goodNumber;
                    }

                    public double getMarkPrice() {
                        return markPrice;
                    }

                    /**
                     * Stores any double, including zero or negative values; no range check is
                     * made.
                     */
                    public void setMarkPrice(double markPrice) {
                        this.markPrice = markPrice;
                    }
                }
            }
        }
    }
}
