/*
 * Two-level variant over the same area list; the listener gets province and city once a city is
 * tapped.
 */
package com.dravera.examination.addressselector.widget;

import android.content.Context;

import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;

/**
 * 底部弹框地址选择器（省市两级联动）
 */
public class BottomDialog2 extends BottomDialog {
    public BottomDialog2(Context context) {
        super(context, 2);
    }

    public void setOnAddressSelectedListener(final OnAddressSelectedListener2 listener) {
        // A province with no cities calls back with city null.
        selector.setOnPicked(picks -> listener.onAddressSelected(AddressSelector.bean(picks, 0, ProvinceBean.class),
                AddressSelector.bean(picks, 1, CityBeans.class)));
    }
}
