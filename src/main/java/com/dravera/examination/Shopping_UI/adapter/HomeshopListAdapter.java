/*
 * Home page shop rows. It adds nothing to ShopHomeListAdapter and only passes the context and
 * goods list to it.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;

import java.util.List;

/**
 * 首页商城栏目的商品行，同商城首页的商品列表（点击打开商品详情）。
 */
public class HomeshopListAdapter extends ShopHomeListAdapter {

    public HomeshopListAdapter(Context context, List<goodListBean.DataBean> bList) {
        super(context, bList);
    }
}
