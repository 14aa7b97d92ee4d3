package com.dravera.examination.weidget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager of the home list; like WrapContentLinearLayoutManager it survives a
 * list changed under it between two layouts.
 */
public class MyStaggerGrildLayoutManger extends StaggeredGridLayoutManager {
    public MyStaggerGrildLayoutManger(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
