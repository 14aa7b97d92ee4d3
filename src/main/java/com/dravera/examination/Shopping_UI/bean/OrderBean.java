package com.dravera.examination.Shopping_UI.bean;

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

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodNumber() {
        return goodNumber;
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
}
