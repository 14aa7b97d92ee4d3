/*
 * Carries one response with code, msg and a single data object describing an item: id, title,
 * cover and picture lists, prices, a sale count, labels and a list of SKUs. Each SKU has its own
 * id, stock, cover, sale and mark prices and name, so its prices can differ from the item-level
 * ones. Every field is read-only here and starts as 0 or null until filled from outside.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class goodInfoBean {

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

        private String id;
        private List<String> covers;
        private String title;
        /**
         * Prices are double, so a sum such as 0.1 + 0.2 prints as 0.30000000000000004 unless the
         * caller formats it.
         */
        private double salePrice;
        private int currentSale;
        private double markPrice;
        private List<String> picGroup;
        private List<SkusBean> skus;
        private List<String> labels;

        public String getId() {
            return id;
        }

        public List<String> getCovers() {
            return covers;
        }

        public String getTitle() {
            return title;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getCurrentSale() {
            return currentSale;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public List<String> getPicGroup() {
            return picGroup;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public List<String> getLabels() {
            return labels;
        }

        public static class SkusBean {

            private String id;
            /**
             * stock is an int defaulting to 0, so an unfilled SKU reads as having no stock.
             */
            private int stock;
            private String cover;
            private double salePrice;
            private double markPrice;
            private String name;

            public String getId() {
                return id;
            }

            public int getStock() {
                return stock;
            }

            public String getCover() {
                return cover;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public double getMarkPrice() {
                return markPrice;
            }

            public String getName() {
                return name;
            }
        }
    }
}
