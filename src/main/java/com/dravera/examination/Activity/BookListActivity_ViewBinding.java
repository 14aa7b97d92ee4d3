/*
 * Binds BookListActivity's three annotated view fields by looking up their ids under a root view,
 * and clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookListActivity_ViewBinding implements Unbinder {
    private BookListActivity target;

    public BookListActivity_ViewBinding(BookListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookListActivity_ViewBinding(BookListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // message names the field.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookListActivity target = this.target;
        // Unbinding works only once: target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recy_video_list = null;
        target.ll_null = null;
    }
}
