/*
 * Four-level variant over the same area list, converting picks into province, city, county and
 * street beans.
 */
package com.dravera.examination.addressselector.widget;

import android.content.Context;

import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.CountyBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;
import com.dravera.examination.addressselector.bean.Street;

/**
 * 底部弹框地址选择器（省市区街道四级联动）；区县没有街道时选到区县即回调，street 为 null。
 */
public class BottomDialog3 extends BottomDialog {
    public BottomDialog3(Context context) {
        super(context, 4);
    }

    public void setOnAddressSelectedListener(final OnAddressSelectedListener3 listener) {
        // Any level after the last pick arrives null; e.g. a city with no counties yields county
        // and street both null.
        selector.setOnPicked(picks -> listener.onAddressSelected(AddressSelector.bean(picks, 0, ProvinceBean.class),
                AddressSelector.bean(picks, 1, CityBeans.class), AddressSelector.bean(picks, 2, CountyBeans.class),
                AddressSelector.bean(picks, 3, Street.class)));
    }
}
