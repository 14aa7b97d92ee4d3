/*
 * Holds the question-bank home configuration response: a code and message around data, which
 * carries the menu entries, config groups, a banner id and the default bank id and name. All
 * fields are private and have getters only, so nothing in these classes changes an instance once
 * it is built.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class BruConfigBean {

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

    public static class DataBean {

        /**
         * This list is left null when never set, so callers check it before paging it.
         */
        private List<MenuListBean> menu_list;
        private List<ConfigValuesBean> config_values;
        private String banner_id;
        private String default_bank_id;
        private String default_bank_name;

        public List<MenuListBean> getMenu_list() {
            return menu_list;
        }

        public List<ConfigValuesBean> getConfig_values() {
            return config_values;
        }

        public String getBanner_id() {
            return banner_id;
        }

        public String getDefault_bank_id() {
            return default_bank_id;
        }

        public String getDefault_bank_name() {
            return default_bank_name;
        }

        /**
         * Each entry is one menu item; TypeBruPagerAdapter pages these four at a time.
         */
        public static class MenuListBean {

            private int status;
            private String name;
            private String icon;
            private String id;
            private String urlValue;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getUrlValue() {
                return urlValue;
            }
        }

        /**
         * Each group is a named config group with a type and status, holding a list of values.
         */
        public static class ConfigValuesBean {

            private int status;
            private String type;
            private String name;
            private List<ValuesBean> values;

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            /**
             * Each value wraps a single string.
             */
            public static class ValuesBean {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
