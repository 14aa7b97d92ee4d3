/*
 * The outer class and DataBean declare no fields of their own and serve only to nest
 * OrderDetailBean. That inner type holds one ordered item: its name, attribute text, cover
 * address, type and an int quantity. All of it is read-only through getters.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class OrderDetailBeanss implements Serializable {

    public static class DataBean implements Serializable {

        public static class OrderDetailBean implements Serializable {
            private String goodAttrName;
            private String goodCover;
            private String goodName;
            /**
             * The quantity is an int, which is 0 when absent, while every other field is text.
             */
            private int goodNumber;
            private String goodType;

            public String getGoodAttrName() {
                return goodAttrName;
            }

            public String getGoodCover() {
                return goodCover;
            }

            public String getGoodName() {
                return goodName;
            }

            public int getGoodNumber() {
                return goodNumber;
            }

            public String getGoodType() {
                return goodType;
            }
        }
    }
}
