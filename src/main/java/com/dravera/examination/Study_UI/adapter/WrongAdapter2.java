/*
 * Adds no behavior to WrongAdapter; the constructor hands the subject list and the per-subject
 * wrong counts unchanged to the parent.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;

import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Study_UI.bean.WrongNumberBean;

import java.util.List;

/**
 * 文职各科错题数（横向列表），与 WrongAdapter 同一行布局。
 */
public class WrongAdapter2 extends WrongAdapter {
    public WrongAdapter2(Context context, List<KemuBean> tList, List<WrongNumberBean.DataBean> svList) {
        super(context, tList, svList);
    }
}
