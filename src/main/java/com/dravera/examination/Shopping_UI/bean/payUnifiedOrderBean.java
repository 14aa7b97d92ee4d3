/*
 * Reads the result of a unified payment order: a status code and message, plus a data block of
 * seven Strings (appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign).
 */
package com.dravera.examination.Shopping_UI.bean;

public class payUnifiedOrderBean {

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

    /**
     * Every value has a getter only and stays text, timeStamp included, so each is returned
     * exactly as stored. Turning timeStamp into a number and back could change its text, for
     * example by dropping a leading zero.
     */
    public static class DataBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
