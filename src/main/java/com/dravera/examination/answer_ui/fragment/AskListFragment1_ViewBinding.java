/*
 * Binds five views from an inflated layout into the fields of an AskListFragment1, and clears them
 * again on unbind. The constructor looks up each view by id under the source view and casts it to
 * the field's type. unbind nulls the same five fields and drops the target, so it can succeed only
 * once for each binding.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AskListFragment1_ViewBinding implements Unbinder {
  private AskListFragment1 target;


  public AskListFragment1_ViewBinding(final AskListFragment1 target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_selected, "field 'recy_selected'", RecyclerView.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_selected, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
  }

  @Override
  public void unbind() {
    AskListFragment1 target = this.target;
    // A second unbind finds target already null and throws, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_selected = null;
    target.dialog_view = null;
    target.ll_null = null;
    target.mSwipeRefreshLayout = null;
    target.view = null;
  }
}
