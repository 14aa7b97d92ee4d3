/*
 * Lists one day's live sessions in ResultRowAdapter rows and routes taps. The adapter starts with
 * an empty list and gets its data through setLiveSBean. A tap first applies the origin given at
 * construction, then requires a stored access token, then opens either the live room page or the
 * live detail page.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.bean.livedateListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.Search_UI.adapter.ResultRowAdapter;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一天的直播：需登录；未购买进入直播详情，已购买且直播中进入直播间，其余进入直播详情
 */
public class homeListAdapter2 extends ResultRowAdapter<livedateListBean.DataBean.LiveSBean> {
    private String origin;

    public homeListAdapter2(final Context context, String origin) {
        super(context, new ArrayList<livedateListBean.DataBean.LiveSBean>());
        this.origin = origin;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the current bList, so taps after setLiveSBean see the new list.
                open(context, bList.get(position));
            }
        });
    }

    /**
     * Keeps the caller's list reference rather than copying its items, then redraws all rows.
     */
    public void setLiveSBean(List<livedateListBean.DataBean.LiveSBean> list) {
        bList = list;
        notifyDataSetChanged();
    }

    private void open(Context context, livedateListBean.DataBean.LiveSBean bean) {
        if (!TextUtils.isEmpty(origin)) {
            TotalUtil.setOrigin(context, origin);
        }
        // TextUtils.isEmpty covers both null and empty tokens; either sends the user to login and
        // opens no page, though the origin has already been set.
        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
            LoginActivity.start(context);
            return;
        }
        Intent intent;
        // Only a bought session whose status string is exactly "0" opens the live room with its
        // liveUrl; isBuy 1 with status "1" opens the detail page instead.
        if (bean.getIsBuy() == 1 && "0".equals(bean.getStatus())) {
            intent = new Intent(context, LiveRoomH5Activity.class);
            intent.putExtra("h5url", bean.getLiveUrl());
            intent.putExtra("title", "");
        } else {
            intent = new Intent(context, LiveDetailActivity.class);
            intent.putExtra("liveId", "" + bean.getId());
        }
        context.startActivity(intent);
    }

    @Override
    protected void bind(MyHolder holder, livedateListBean.DataBean.LiveSBean bean, int position) {
        holder.set(context, "" + bean.getCover(), bean.getTitle(), bean.getStartTime() + "-" + bean.getEndTime(),
                LiveListRyAdapter2.status(bean.getStatus()));
    }
}
