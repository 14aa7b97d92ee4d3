/*
 * Holds the fields of one order request. Reads of the type, good ids and good counts are answered
 * from either the flat fields or the nested item list. A non-null flat field always wins; a getter
 * falls back to the items only when that field is null.
 */
package com.dravera.examination.Shopping_UI.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The order that ShoppingSubmitOrderActivity confirms and creates. Callers send it flat (this
 * class), or as items: orderBodyBean and UserShop {itemList[{goodType or orderType, goodList[{goodId,
 * goodNumber}]}]}. For items, the type is the first item's, and goodId and goodNumber list every
 * good in order, comma-separated, so the screen's flat copies keep them all.
 */
public class OrderBean {

    private String origin;
    private String goodType;
    private String goodId;
    private String goodNumber;
    private String goodRemark;
    private String couponId;
    private String addressId;
    private String eduSignId;
    private skillSignBean skillSign;
    private List<ItemListBean> itemList;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getGoodType() {
        // Falls back only when goodType is null and there is at least one item. Items after the
        // first are ignored for the type. Within the first item, goodType is preferred over
        // orderType.
        if (goodType != null || itemList == null || itemList.isEmpty()) {
            return goodType;
        }
        ItemListBean item = itemList.get(0);
        return item.goodType != null ? item.goodType : item.orderType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public String getGoodId() {
        return goodId != null ? goodId : goods(true);
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodNumber() {
        return goodNumber != null ? goodNumber : goods(false);
    }

    /**
     * Shared by getGoodId and getGoodNumber: it walks every item and every good in list order and
     * joins the chosen field with commas. Example: items [{a×2, b×1}, {c×5}] give ids "a,b,c" and
     * numbers "2,1,5". A null item list gives null, items with no goods are skipped, and an empty
     * result gives an empty string.
     */
    private String goods(boolean ids) {
        if (itemList == null) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (ItemListBean item : itemList) {
            if (item.goodList != null) {
                for (ItemListBean.GoodListBean good : item.goodList) {
                    out.add(ids ? good.goodId : good.goodNumber);
                }
            }
        }
        return TextUtils.join(",", out);
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getGoodRemark() {
        return goodRemark;
    }

    public void setGoodRemark(String goodRemark) {
        this.goodRemark = goodRemark;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * addressId has a setter but no getter in this class.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getEduSignId() {
        return eduSignId;
    }

    public void setEduSignId(String eduSignId) {
        this.eduSignId = eduSignId;
    }

    public skillSignBean getSkillSign() {
        return skillSign;
    }

    public void setSkillSign(skillSignBean skillSign) {
        this.skillSign = skillSign;
    }

    /**
     * The card holder details are set one field at a time through write-only setters.
     */
    public static class skillSignBean {

        private String userName;
        private String cardNumber;
        private String linkEmail;
        private String cardPhoto;

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setLinkEmail(String linkEmail) {
            this.linkEmail = linkEmail;
        }

        public void setCardPhoto(String cardPhoto) {
            this.cardPhoto = cardPhoto;
        }
    }

    /**
     * The item classes are private and have no setters, so nothing in this class fills itemList.
     * Their fields are read only by the getters above.
     */
    private static class ItemListBean {

        private String goodType;
        private String orderType;
        private List<GoodListBean> goodList;

        private static class GoodListBean {

            private String goodId;
            private String goodNumber;
        }
    }
}
