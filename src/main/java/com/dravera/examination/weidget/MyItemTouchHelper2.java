package com.dravera.examination.weidget;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Drag-only reorder callback of the question-bank list; the list order is what the screen saves.
 */
public class MyItemTouchHelper2 extends MyItemTouchHelper1 {
    public MyItemTouchHelper2(Activity activity, List<?> list, RecyclerView.Adapter<?> recycleViewAdapter) {
        super(activity, list, recycleViewAdapter);
    }
}
