/*
 * A LinearLayoutManager subclass that only forwards its constructor arguments and adds no behavior
 * of its own.
 */
package com.dravera.examination.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 院校横向列表的布局管理器
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
