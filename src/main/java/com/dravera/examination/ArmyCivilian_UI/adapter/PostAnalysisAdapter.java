package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;

import java.util.List;

/** Class rows of the post-analysis list, shown as in the written and interview tabs. */
public class PostAnalysisAdapter extends interviewListAdapter {
    public PostAnalysisAdapter(Context context, List<classListBean.DataBean> bList) {
        super(context, bList);
    }
}
