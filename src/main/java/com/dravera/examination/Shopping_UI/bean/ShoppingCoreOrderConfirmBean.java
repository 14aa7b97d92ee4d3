/*
 * Carries a status code, a message and the item lines of an order confirmation, with every item
 * field kept as text. Only getters exist, so Java code never changes a parsed instance.
 */
package com.dravera.examination.Shopping_UI.bean;

public class ShoppingCoreOrderConfirmBean {

    /**
     * This is a boxed Integer rather than an int, so an absent code reads as null, and unboxing it
     * into an int throws NullPointerException.
     */
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * DataBean, GoodsBean and ItemsBean add no fields; all item data sits in ItemGoodsBean.
     */
    public static class DataBean {

        public static class GoodsBean {

            public static class ItemsBean {

                public static class ItemGoodsBean {

                    private String goodName;
                    /**
                     * markPrice and goodNumber are Strings, so arithmetic needs parsing first:
                     * Integer.parseInt("3") gives 3, while an empty or non-numeric value throws
                     * NumberFormatException.
                     */
                    private String markPrice;
                    private String goodIcon;
                    private String goodNumber;

                    public String getGoodName() {
                        return goodName;
                    }

                    public String getMarkPrice() {
                        return markPrice;
                    }

                    public String getGoodIcon() {
                        return goodIcon;
                    }

                    public String getGoodNumber() {
                        return goodNumber;
                    }
                }
            }
        }
    }
}
