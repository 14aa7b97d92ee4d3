/*
 * Binds position search results into the shared result row, without a cover.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

import com.dravera.examination.Search_UI.bean.searchPositionBean;

import java.util.List;

/**
 * 职位搜索结果：职位名称、招录单位、地区与人数
 */
public class SearchResultListAdapter2 extends ResultRowAdapter<searchPositionBean.DataBean.InfoListBean> {

    public SearchResultListAdapter2(Context context, List<searchPositionBean.DataBean.InfoListBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, searchPositionBean.DataBean.InfoListBean bean, int position) {
        // Passing a null cover hides the image. Example: province P and number 3 give "P  招录3人"; a
        // null field appears as the text null.
        holder.set(context, null, bean.getName(), bean.getUnit(), bean.getProvince() + "  招录" + bean.getNumber() + "人");
    }
}
