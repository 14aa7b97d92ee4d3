/*
 * Reuses the rows of LiveListRyAdapter2 and, on tap, records an origin chosen from the item's
 * module id, then opens the live detail page.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 首页推荐直播（横向）；moduleIds 与条目一一对应（1 考试、2 文职、6/9 公招），点击设置来源后进入直播详情
 */
public class TypeHomeAdapter extends LiveListRyAdapter2 {

    public TypeHomeAdapter(final Context context, final List<liveRecommendListBean.DataBean> bList, final List<String> moduleIds) {
        super(context, bList);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // moduleIds is read by position alongside bList; when it is null or shorter than
                // the tapped position, the id is empty, no origin is set and the detail page still
                // opens.
                String moduleId = moduleIds != null && position < moduleIds.size() ? moduleIds.get(position) : "";
                // Same mapping as LiveTimeAdapter: 1 to exam, 2 to civil, 6 or 9 to pub; any other
                // id makes no setOrigin call.
                if ("1".equals(moduleId)) {
                    TotalUtil.setOrigin(context, "exam");
                } else if ("2".equals(moduleId)) {
                    TotalUtil.setOrigin(context, "civil");
                } else if ("6".equals(moduleId) || "9".equals(moduleId)) {
                    TotalUtil.setOrigin(context, "pub");
                }
                Intent intent = new Intent(context, LiveDetailActivity.class);
                intent.putExtra("liveId", "" + bList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
}
