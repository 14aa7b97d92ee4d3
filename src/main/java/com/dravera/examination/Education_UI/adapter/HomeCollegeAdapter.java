/*
 * Reuses TypeEducationCollegesAdapter from this package unchanged, so its rows, click target and
 * courseId extra are the same.
 */
package com.dravera.examination.Education_UI.adapter;

import android.content.Context;

import com.dravera.examination.Education_UI.bean.collageListBean;

import java.util.List;

/**
 * 首页学历提升推荐院校，条目与合作院校列表相同
 */
public class HomeCollegeAdapter extends TypeEducationCollegesAdapter {

    public HomeCollegeAdapter(Context context, List<collageListBean.DataBean> bList) {
        super(context, bList);
    }
}
