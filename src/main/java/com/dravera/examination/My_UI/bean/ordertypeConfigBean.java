/*
 * Models the config response that MineFragment requests with id 91: a code, a message and a
 * DataBean with the user_order list and two merchant strings. Field and getter names keep the
 * snake_case keys, so renaming a field changes the key a name-matching mapper looks for.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class ordertypeConfigBean implements Serializable {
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
        private List<UserOrderBean> user_order;
        private String wx_merchant;
        private String ali_merchant;

        public List<UserOrderBean> getUser_order() {
            return user_order;
        }

        public String getWx_merchant() {
            return wx_merchant;
        }

        public String getAli_merchant() {
            return ali_merchant;
        }

        /**
         * Must stay Serializable: MineFragment puts an ArrayList of these into an Intent extra,
         * and serializing that list fails on any element that is not serializable.
         */
        public static class UserOrderBean implements Serializable {
            private String ordername;
            /**
             * type is what MineFragment passes on as the "type" extra when a grid cell is tapped.
             */
            private String type;

            public String getOrdername() {
                return ordername;
            }

            public String getType() {
                return type;
            }
        }
    }
}
