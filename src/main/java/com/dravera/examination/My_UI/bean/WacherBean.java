/*
 * Holds a response whose data carries seven string values: an app id, partner id, prepay id,
 * nonce, timestamp, package value and signature.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class WacherBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * The timestamp is a string, so it is kept exactly as sent, with no numeric conversion or
         * range check.
         */
        private String timeStamp;
        private String packageValue;
        /**
         * Kept as received; nothing here recomputes it or checks it against the other six values.
         */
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
