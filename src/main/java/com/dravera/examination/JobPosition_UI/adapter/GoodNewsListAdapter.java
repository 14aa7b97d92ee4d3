/*
 * Shows good-news items as rows of the shared ResultRowAdapter, passing cover, title and creation
 * time to each holder.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.positionGoodNewsListBean;
import com.dravera.examination.Search_UI.adapter.ResultRowAdapter;

import java.util.List;

/**
 * 喜报列表：封面、标题、发布时间
 */
public class GoodNewsListAdapter extends ResultRowAdapter<positionGoodNewsListBean.DataBean> {

    public GoodNewsListAdapter(Context context, List<positionGoodNewsListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, positionGoodNewsListBean.DataBean bean, int position) {
        // Concatenating with an empty string turns a null cover into the text "null". The fourth
        // text slot gets null.
        holder.set(context, "" + bean.getStudentCover(), bean.getStudentTitle(), bean.getCreateTime(), null);
    }
}
