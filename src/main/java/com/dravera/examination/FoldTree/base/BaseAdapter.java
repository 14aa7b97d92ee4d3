/*
 * Subclasses still supply onCreateViewHolder, and can build rows with getLayoutView using the
 * stored context.
 */
package com.dravera.examination.FoldTree.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a flat list of tree nodes: binds each row through onBindHolder.
 */
public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    protected List<E> list;
    protected Context context;

    public BaseAdapter(List<E> list, Context context) {
        // The list is kept by reference, not copied, so changes made by the caller show up on the
        // next bind and need a notify call.
        this.list = list;
        this.context = context;
    }

    public abstract void onBindHolder(T holder, int position, E bean);

    @Override
    public void onBindViewHolder(T holder, int position) {
        onBindHolder(holder, position, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public View getLayoutView(int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
