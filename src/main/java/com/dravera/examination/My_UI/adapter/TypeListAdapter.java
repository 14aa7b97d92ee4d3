package com.dravera.examination.My_UI.adapter;

import android.content.Context;

import com.dravera.examination.Home_UI.bean.KemuBean;

import java.util.List;

/**
 * ListView adapter for the business-line filter of the order list: one name per row.
 */
public class TypeListAdapter extends RefundListAdapter {
    public TypeListAdapter(Context context, List<KemuBean> cList) {
        super(context, cList);
    }
}
