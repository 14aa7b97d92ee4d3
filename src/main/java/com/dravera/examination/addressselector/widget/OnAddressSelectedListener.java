package com.dravera.examination.addressselector.widget;

import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.CountyBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;

/**
 * 地址选择监听
 */
public interface OnAddressSelectedListener {

    /**
     * 省市区县被选择回调接口
     *
     * @param province 省级
     * @param city     市级
     * @param county   区县级
     */
    void onAddressSelected(ProvinceBean province, CityBeans city, CountyBeans county);

}
