/*
 * Shows live courses as rows through ResultRowAdapter: bind turns each bean into a cover URL, a
 * title, a status-and-time line and a sign-up-and-price line, and hands them to the holder's set.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;

import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.Search_UI.adapter.ResultRowAdapter;

import java.util.List;

/**
 * 直播列表：封面、标题、直播时间、报名人数与价格
 */
public class LiveListRyAdapter2 extends ResultRowAdapter<liveRecommendListBean.DataBean> {

    public LiveListRyAdapter2(Context context, List<liveRecommendListBean.DataBean> bList) {
        super(context, bList);
    }

    /**
     * Maps status strings to labels: "0" live, "1" not started, "2" ended; any other value, null
     * included, gives an empty label.
     */
    static String status(String status) {
        return "0".equals(status) ? "直播中" : "1".equals(status) ? "未开始" : "2".equals(status) ? "已结束" : "";
    }

    @Override
    protected void bind(MyHolder holder, liveRecommendListBean.DataBean bean, int position) {
        // An isFree of 1 shows a free label instead of the sale price; other values show the price
        // after a yuan sign, and two spaces separate the parts of each line.
        holder.set(context, "" + bean.getCover(), bean.getTitle(),
                status(bean.getStatus()) + "  " + bean.getStartTime() + "-" + bean.getEndTime(),
                bean.getSignTotal() + "人已报名  " + (bean.getIsFree() == 1 ? "免费" : "¥" + bean.getSalePrice()));
    }
}
