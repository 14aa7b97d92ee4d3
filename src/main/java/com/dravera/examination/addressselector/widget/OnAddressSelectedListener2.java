package com.dravera.examination.addressselector.widget;

import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;

/**
 * 地址选择监听
 */
public interface OnAddressSelectedListener2 {

    /**
     * 省市被选择回调接口
     * @param province  省级
     * @param city  市级
     */
    void onAddressSelected(ProvinceBean province, CityBeans city);

}
