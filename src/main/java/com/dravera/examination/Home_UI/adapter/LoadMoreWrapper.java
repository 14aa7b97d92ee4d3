/*
 * Wraps another RecyclerView adapter and adds one footer row after its items, and the footer's
 * contents follow loadState. Every position before the footer is delegated to the inner adapter
 * with its position unchanged, which works because the footer comes last. The two attach callbacks
 * make the footer span the full width in grid and staggered layouts.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dravera.examination.R;

/**
 * 给列表适配器加一个底部“加载更多”脚布局：1 加载中，2 加载完成，3 没有更多了。
 * 每次设置状态都会整体刷新，列表数据的变化也随之显示。
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter adapter;
    /**
     * Every inner row is reported as type 1, so the inner adapter's own view types are not passed
     * on and its onCreateViewHolder always receives 1.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts at LOADING_COMPLETE, which hides every footer child; any value other than 1 or 3 has
     * the same effect.
     */
    private int loadState = 2;
    /**
     * These are instance fields, not static, so callers read them through the wrapper object.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with an empty inner adapter the count is 1, so
        // position 0 is the footer.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.pbLoading.setVisibility(loadState == LOADING ? View.VISIBLE : View.GONE);
            footViewHolder.tvLoading.setVisibility(loadState == LOADING ? View.VISIBLE : View.GONE);
            footViewHolder.llEnd.setVisibility(loadState == LOADING_END ? View.VISIBLE : View.GONE);
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Runs only on attach, so the layout manager must already be set for the footer span to
        // apply; it replaces any span lookup the grid already had.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 脚布局占满一行
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so the footer's layout params are marked full span
        // each time it attaches.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof FootViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;

        FootViewHolder(View itemView) {
            super(itemView);
            pbLoading = itemView.findViewById(R.id.pb_loading);
            tvLoading = itemView.findViewById(R.id.tv_loading);
            llEnd = itemView.findViewById(R.id.ll_end);
        }
    }

    /**
     * 设置上拉加载状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Refreshes the whole list, not just the footer position.
        notifyDataSetChanged();
    }
}
