/*
 * Calls onLoadMore for a list with a LinearLayoutManager when the list settles with its last item
 * fully in view after scrolling toward its end. onScrolled records the direction of the latest
 * scroll step, and onScrollStateChanged reads that direction once scrolling goes idle.
 */
package com.dravera.examination.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a list scrolled upwards comes to rest with its last item fully shown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager instanceof LinearLayoutManager) {
            int lastItemPosition = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            // Both conditions must hold: the last adapter position is completely visible, and the
            // final scroll step moved toward the end.
            if (lastItemPosition == manager.getItemCount() - 1 && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the last step counts. A final step with dy of 0 or less clears the flag, so no load
        // follows when the list comes to rest.
        isSlidingUpward = dy > 0;
    }

    /** 加载更多 */
    public abstract void onLoadMore();
}
