/*
 * Builds a delete request: an origin plus one GoodsBean holding three independent string lists
 * named good, video and to1.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class deleteShopBean {

    private String origin;
    private GoodsBean goods;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        /**
         * Each list is stored by reference, and one left unset stays null rather than empty.
         */
        private List<String> good;
        private List<String> video;
        private List<String> to1;

        public void setGood(List<String> good) {
            this.good = good;
        }

        public void setVideo(List<String> video) {
            this.video = video;
        }

        public void setTo1(List<String> to1) {
            this.to1 = to1;
        }
    }
}
