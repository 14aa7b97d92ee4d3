/*
 * Lets TypeTextAdapter list KemuBean items as text, with getName returning each bean's name
 * unchanged, null included.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;

import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 直播课表分类（已购课程 / 公开课）
 */
public class TypeLiveAdapter extends TypeTextAdapter<KemuBean> {

    public TypeLiveAdapter(Context context, List<KemuBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(KemuBean bean) {
        return bean.getName();
    }
}
