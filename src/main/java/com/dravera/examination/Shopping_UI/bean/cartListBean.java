/*
 * Models the cart list response as a three-level tree: groups (ListBeanXX) keyed by type,
 * sub-groups (ListBeanX) named by activityName, and item rows (ListBean). Each level has its own
 * checkbox flag with a setter, and items also expose setNumber, so these four fields are the only
 * state code can edit after parsing. No level updates another: ticking a group leaves its
 * sub-groups' and items' flags untouched, so callers must walk the tree to keep the flags
 * consistent.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class cartListBean {

    /**
     * A missing code reads as 0 and a missing data block as null, so check getData() for null
     * before calling getList().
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

    public static class DataBean {

        /**
         * Top of the tree; null if the response carried no list.
         */
        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        /**
         * One group of sub-groups. Each level up adds an X to the class name, so ListBeanXX holds
         * ListBeanX, which holds ListBean.
         */
        public static class ListBeanXX {

            /**
             * Starts false; setBoxstatus changes only this flag, never the flags of nested
             * entries.
             */
            private boolean boxstatus;
            private String type;
            private List<ListBeanX> list;

            public boolean isBoxstatus() {
                return boxstatus;
            }

            public void setBoxstatus(boolean boxstatus) {
                this.boxstatus = boxstatus;
            }

            public String getType() {
                return type;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public static class ListBeanX {

                private List<ListBean> list;
                /**
                 * The same rule applies one level down: setBoxstatus2 touches only this sub-group.
                 */
                private boolean boxstatus2;
                private String activityName;

                public List<ListBean> getList() {
                    return list;
                }

                public boolean isBoxstatus2() {
                    return boxstatus2;
                }

                public void setBoxstatus2(boolean boxstatus2) {
                    this.boxstatus2 = boxstatus2;
                }

                public String getActivityName() {
                    return activityName;
                }

                public static class ListBean {

                    /**
                     * The item-level checkbox state, false until setBoxstatus3 is called.
                     */
                    private boolean boxstatus3;
                    /**
                     * setNumber stores any int unchanged. With minBuy 1 and maxBuy 5, setNumber(7)
                     * leaves number at 7, so any clamping happens in the caller.
                     */
                    private int number;
                    /**
                     * salePrice and stock are Strings, so totals need parsing:
                     * Double.parseDouble("12.50") times a number of 3 gives 37.5, and a null
                     * salePrice makes parseDouble throw NullPointerException.
                     */
                    private String salePrice;
                    private String id;
                    private String skuId;
                    /**
                     * isInvalid, isBuy and canModified are int flags that read as 0 when absent.
                     */
                    private int isInvalid;
                    private int isBuy;
                    private String stock;
                    private int maxBuy;
                    private int minBuy;
                    private String name;
                    private String icon;
                    private String skuName;
                    private int canModified;

                    public boolean isBoxstatus3() {
                        return boxstatus3;
                    }

                    public void setBoxstatus3(boolean boxstatus3) {
                        this.boxstatus3 = boxstatus3;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }

                    public String getSalePrice() {
                        return salePrice;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getSkuId() {
                        return skuId;
                    }

                    public int getIsInvalid() {
                        return isInvalid;
                    }

                    public int getIsBuy() {
                        return isBuy;
                    }

                    public String getStock() {
                        return stock;
                    }

                    public int getMaxBuy() {
                        return maxBuy;
                    }

                    public int getMinBuy() {
                        return minBuy;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getSkuName() {
                        return skuName;
                    }

                    public int getCanModified() {
                        return canModified;
                    }
                }
            }
        }
    }
}
