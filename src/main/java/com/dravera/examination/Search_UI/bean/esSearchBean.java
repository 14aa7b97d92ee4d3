/*
 * Response envelope with code, message and data. Its items reuse the goods search entry, so they
 * bind through the same row as goods results. It has getters only.
 */
package com.dravera.examination.Search_UI.bean;

import java.util.List;

public class esSearchBean {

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

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean extends searchGoodBean.DataBean.GoodListBean {
        }
    }
}
