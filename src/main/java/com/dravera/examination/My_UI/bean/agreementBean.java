package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class agreementBean implements Serializable {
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
        /**
         * Null when absent; the getter hands out this list itself, not a copy.
         */
        private List<AgreementBean> agreement;
        /**
         * The snake_case names are matched by getCompany_copyright and getLink_phone, so bean
         * tools see properties with these exact names.
         */
        private String company_copyright;
        private String link_phone;

        public List<AgreementBean> getAgreement() {
            return agreement;
        }

        public String getCompany_copyright() {
            return company_copyright;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public static class AgreementBean implements Serializable {
            private String name;
            /**
             * status and type are bare ints defaulting to 0; no constants here give their
             * meanings.
             */
            private int status;
            private int type;
            private String url;

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
