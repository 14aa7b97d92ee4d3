/*
 * Fills ResultRowAdapter rows from room items, passing the cover, title, a start-end time range
 * and a status label to the holder.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;

import com.dravera.examination.CourseSelection_UI.bean.userLivedateListBean;
import com.dravera.examination.Search_UI.adapter.ResultRowAdapter;

import java.util.List;

/**
 * 我的课程中所选日期的直播：封面、标题、时间、状态（0 直播中、1 未开始、2 看回放）
 */
public class RecentlyLiveAdapter extends ResultRowAdapter<userLivedateListBean.DataBean.roomsBean> {
    private String startTime;

    public RecentlyLiveAdapter(Context context, String startTime, List<userLivedateListBean.DataBean.roomsBean> bList) {
        super(context, bList);
        this.startTime = startTime;
    }

    @Override
    protected void bind(MyHolder holder, userLivedateListBean.DataBean.roomsBean bean, int position) {
        int status = bean.getStatus();
        // Status 0, 1 and 2 map to the three labels and any other value to an empty label; for
        // example status 2 shows 看回放.
        holder.set(context, "" + bean.getCover(), bean.getTitle(), bean.getStartTime() + "-" + bean.getEndTime(),
                status == 0 ? "直播中" : status == 1 ? "未开始" : status == 2 ? "看回放" : "");
    }
}
