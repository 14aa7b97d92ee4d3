/*
 * Binds goods search results into the shared result row, from cover, title, intro and price.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravera.examination.Search_UI.bean.searchGoodBean;

import java.util.List;

/**
 * 搜索结果：封面、标题、简介、价格
 */
public class SearchResultListAdapter extends ResultRowAdapter<searchGoodBean.DataBean.GoodListBean> {

    public SearchResultListAdapter(Context context, List<? extends searchGoodBean.DataBean.GoodListBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, searchGoodBean.DataBean.GoodListBean bean, int position) {
        // Prefixing the cover with an empty string always passes a non-null value, so the cover
        // view stays visible. An empty price shows nothing; otherwise "99" becomes "¥99".
        holder.set(context, "" + bean.getCover(), bean.getTitle(), bean.getIntro(),
                TextUtils.isEmpty(bean.getPrice()) ? "" : "¥" + bean.getPrice());
    }
}
