/*
 * Lets a RecyclerView's rows be dragged in four directions while keeping the backing list in step
 * with the adapter. ItemTouchHelper asks getMovementFlags whether a drag is allowed, then calls
 * onMove at each step, where the list entries are shifted before the adapter is told the row
 * moved. The swipe flags are zero, so swiping is never enabled.
 */
package com.dravera.examination.weidget;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-only reorder callback: a long press picks an item up, and each move step reorders the
 * list in place and moves the item in the adapter. Saving the order is left to the screen.
 */
public class MyItemTouchHelper1 extends ItemTouchHelper.Callback {
    /**
     * The same list object the adapter shows; onMove reorders it in place, so if the adapter held
     * a different list the rows and the data would drift apart.
     */
    private final List<?> appMList;
    private final RecyclerView.Adapter<?> recycleViewAdapter;
    Activity activity;

    public MyItemTouchHelper1(Activity activity, List<?> list, RecyclerView.Adapter<?> recycleViewAdapter) {
        this.activity = activity;
        this.appMList = list;
        this.recycleViewAdapter = recycleViewAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions, so a row can also travel sideways in a grid.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Stops the RecyclerView's parent from taking over the touch stream while a row is being
        // dragged.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        //逐个相邻交换，把源位置的项移到目标位置
        if (fromPosition < toPosition) {
            // Moving from 1 to 3 swaps (1,2) and then (2,3), so [a,b,c,d] becomes [a,c,d,b], which
            // is the order notifyItemMoved(1, 3) describes.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(appMList, i, i + 1);
            }
        } else {
            // Moving from 3 to 1 swaps (3,2) and then (2,1), so [a,b,c,d] becomes [a,d,b,c].
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(appMList, i, i - 1);
            }
        }
        // Returning true tells ItemTouchHelper that the move took effect, so the next step starts
        // from the new position.
        recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag, so no separate drag handle is needed.
        return true;
    }
}
