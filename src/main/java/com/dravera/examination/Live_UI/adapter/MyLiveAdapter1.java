/*
 * Adds only a stored type value to MyLiveAdapter2; rows and the tap that opens the live study page
 * come from the parent.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;

import com.dravera.examination.Live_UI.bean.liveRecommendListBean;

import java.util.List;

/**
 * 直播课表中已购课程（横向），type 为分类 id；条目与 MyLiveAdapter2 相同
 */
public class MyLiveAdapter1 extends MyLiveAdapter2 {
    private int type;

    public MyLiveAdapter1(Context context, List<liveRecommendListBean.DataBean> bList, int type) {
        super(context, bList);
        this.type = type;
    }
}
