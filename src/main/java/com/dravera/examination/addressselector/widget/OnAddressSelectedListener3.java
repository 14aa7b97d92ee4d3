package com.dravera.examination.addressselector.widget;

import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.CountyBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;
import com.dravera.examination.addressselector.bean.Street;

/**
 * 地址选择监听
 */
public interface OnAddressSelectedListener3 {

    /**
     * 省市区县街道被选择回调接口
     * @param province  省级
     * @param city  市级
     * @param county  区县级
     * @param street   街道级
     */
    void onAddressSelected(ProvinceBean province, CityBeans city, CountyBeans county, Street street);

}
