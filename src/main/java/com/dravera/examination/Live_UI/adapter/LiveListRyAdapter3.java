/*
 * Adds nothing to LiveListRyAdapter2: the constructor forwards both arguments, so rows are bound
 * exactly as there.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;

import com.dravera.examination.Live_UI.bean.liveRecommendListBean;

import java.util.List;

/**
 * 选课页、直播列表页中的直播条目，与 LiveListRyAdapter2 相同
 */
public class LiveListRyAdapter3 extends LiveListRyAdapter2 {

    public LiveListRyAdapter3(Context context, List<liveRecommendListBean.DataBean> bList) {
        super(context, bList);
    }
}
