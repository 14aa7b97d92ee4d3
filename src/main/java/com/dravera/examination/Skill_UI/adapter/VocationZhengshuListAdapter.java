/*
 * Passes the context and label list straight to VocationZhengshuAdapter and adds no behavior.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;

import java.util.List;

/**
 * 课程卡片上的证书标签，同 VocationZhengshuAdapter。
 */
public class VocationZhengshuListAdapter extends VocationZhengshuAdapter {

    public VocationZhengshuListAdapter(Context context, List<String> cList) {
        super(context, cList);
    }
}
