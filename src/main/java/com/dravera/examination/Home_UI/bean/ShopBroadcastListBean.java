/*
 * The outer class holds nothing; its DataBean carries a single content string.
 */
package com.dravera.examination.Home_UI.bean;

public class ShopBroadcastListBean {

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
