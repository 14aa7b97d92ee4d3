/*
 * Describes a cart change request: an origin and an operation type, a single good's goodType,
 * goodId and goodNumber at the top level, and a goods list that repeats those three fields per
 * entry. Setters only; nothing here reads the values back.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class UserShopBean {

    private String origin;
    private String operateType;
    private String goodType;
    private String goodId;
    private String goodNumber;
    /**
     * Nothing keeps the top-level good fields and this list in step. Each holds exactly what its
     * own setter left, and unset fields stay null.
     */
    private List<GoodsBean> goods;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        private String goodType;
        private String goodId;
        private String goodNumber;

        public void setGoodType(String goodType) {
            this.goodType = goodType;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setGoodNumber(String goodNumber) {
            this.goodNumber = goodNumber;
        }
    }
}
