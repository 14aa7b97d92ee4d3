/*
 * Adds nothing to BaseAdapter; the constructor just passes the list and context up.
 */
package com.dravera.examination.FoldTree.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter2<T extends RecyclerView.ViewHolder, E> extends BaseAdapter<T, E> {

    public BaseAdapter2(List<E> list, Context context) {
        super(list, context);
    }
}
