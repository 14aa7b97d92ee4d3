/*
 * Reuses the rows of LiveListRyAdapter2 and only installs a tap handler that opens the live study
 * page for the tapped item.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.Live_UI.activity.LiveStudyVideoDetailActivity;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;

import java.util.List;

/**
 * 直播课表中已购 / 公开课的直播，点击进入直播学习页
 */
public class MyLiveAdapter2 extends LiveListRyAdapter2 {

    public MyLiveAdapter2(final Context context, final List<liveRecommendListBean.DataBean> bList) {
        super(context, bList);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                // Reads from the list passed to the constructor, so that list must keep matching
                // the shown rows; the id is turned into text, so a null id becomes the string
                // null.
                intent.putExtra("liveId", "" + bList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
}
