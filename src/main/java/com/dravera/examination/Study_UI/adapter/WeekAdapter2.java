/*
 * Adds nothing to Home_UI's WeekAdapter; the constructor passes the context and date list straight
 * to it.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;

import com.dravera.examination.Home_UI.adapter.WeekAdapter;
import com.dravera.examination.Home_UI.bean.WeekBean;

import java.util.List;

/**
 * 预约课程的周日期格子，同 Home_UI 的 WeekAdapter。
 */
public class WeekAdapter2 extends WeekAdapter {
    public WeekAdapter2(Context context, List<WeekBean> cList) {
        super(context, cList);
    }
}
