/*
 * Stores four views from an inflated layout onto a MyRefundListFragment and releases them again on
 * unbind. Binding must happen on a root that contains every id below, and unbind must not be
 * called twice.
 */
package com.dravera.examination.My_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Binds MyRefundListFragment's view fields by id (ButterKnife finds this class by name); unbind() clears them.
 */
public class MyRefundListFragment_ViewBinding implements Unbinder {
  private MyRefundListFragment target;

  public MyRefundListFragment_ViewBinding(MyRefundListFragment target, View source) {
    this.target = target;

    // The field dialog_view maps to the id dialog_views; a mismatched id or view type makes
    // findRequiredViewAsType throw with the field description.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // ll_null is looked up like the rest, so the refund layout must define it even if it is rarely
    // shown.
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRefundListFragment target = this.target;
    // A null target means the bindings were already cleared, so the second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so any later use of them must
    // wait for a new binding.
    target.dialog_view = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerview = null;
    target.ll_null = null;
  }
}
