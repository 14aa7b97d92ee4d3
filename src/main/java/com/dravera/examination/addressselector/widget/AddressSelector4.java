/*
 * Four-level AddressSelector whose picks are each converted to sonListBean.DataBean; levels not
 * reached arrive as null.
 */
package com.dravera.examination.addressselector.widget;

import android.content.Context;

import com.dravera.examination.BrushingQuestion_UI.bean.sonListBean;

/**
 * 题库选择器（四级联动）：各级题库分类按上一级 id 从 /testBank/sonList?pid= 取得。
 */
public class AddressSelector4 extends AddressSelector {
    public AddressSelector4(Context context) {
        super(context, 4, "https://api-service.example:8101/testBank/sonList");
    }

    public void setOnAddressSelectedListener(final OnAddressSelectedListener4 listener) {
        // A null listener clears the callback instead of wrapping it, so finishing a selection
        // then calls nothing.
        setOnPicked(listener == null ? null : picks -> listener.onAddressSelected(
                bean(picks, 0, sonListBean.DataBean.class), bean(picks, 1, sonListBean.DataBean.class),
                bean(picks, 2, sonListBean.DataBean.class), bean(picks, 3, sonListBean.DataBean.class)));
    }
}
