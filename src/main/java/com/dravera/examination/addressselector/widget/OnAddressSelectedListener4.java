package com.dravera.examination.addressselector.widget;

import com.dravera.examination.BrushingQuestion_UI.bean.sonListBean;

/**
 * 地址选择监听
 */
public interface OnAddressSelectedListener4 {

    /**
     * 四级联动选择回调接口
     * @param firstLevel  一级
     * @param secondLevel  二级
     * @param thirdLevel  三级
     * @param fourthLevel   四级
     */
    void onAddressSelected(sonListBean.DataBean firstLevel, sonListBean.DataBean secondLevel, sonListBean.DataBean thirdLevel, sonListBean.DataBean fourthLevel);

}
