/*
 * Course rows for the home page reuse examVideoAdapter3 for drawing and take the paging status at
 * construction. On a tap the listener looks up that row's course and opens one of two detail
 * screens, sending the course id as videoid.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;

import java.util.List;

/**
 * 首页视频栏目的课程行；点击打开课程（isPackage 为 1 时打开课程包）。
 */
public class examVideoAdapter4 extends examVideoAdapter3 {

    public examVideoAdapter4(Context context, List<videoListBean.DataBean> bList, int status) {
        super(context, bList);
        setstatus(status);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Indexes past the end of the list are dropped instead of throwing.
                if (position < bList.size()) {
                    videoListBean.DataBean bean = bList.get(position);
                    // Any isPackage value other than 1, such as 0 or 2, goes to
                    // VideoDetailActivity.
                    Intent intent = new Intent(context, bean.getIsPackage() == 1 ? VideoPackDetailActivity.class : VideoDetailActivity.class);
                    intent.putExtra("videoid", "" + bean.getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
