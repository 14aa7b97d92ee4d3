/*
 * Assigns four views of MyAftersaleOrderActivity, found under the passed root: a dialog
 * LinearLayout, an empty-state LinearLayout, a RecyclerView and a SwipeRefreshLayout. unbind()
 * clears them. Only the two-argument constructor exists, so the caller must supply the root view.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAftersaleOrderActivity_ViewBinding implements Unbinder {
  private MyAftersaleOrderActivity target;


  public MyAftersaleOrderActivity_ViewBinding(final MyAftersaleOrderActivity target, View source) {
    this.target = target;
    View view;
    // The field dialog_view comes from the id dialog_views (plural), so a rename on either side
    // must be matched here.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field mSwipeRefreshLayout is read from the id swipe_refresh_layout; the field and id
    // names differ.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAftersaleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
    target.ll_null = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
  }
}
