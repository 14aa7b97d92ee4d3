/*
 * Fills four of AskListFragment2's view fields by id from the inflated layout, and clears them
 * again when unbind is called.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskListFragment2_ViewBinding implements Unbinder {
  private AskListFragment2 target;

  @UiThread
  public AskListFragment2_ViewBinding(AskListFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not the expected type; the
    // message names the field.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_selected, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_selected, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskListFragment2 target = this.target;
    // Clearing target first makes a second unbind throw rather than run again. Afterwards the
    // fragment no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
    target.mSwipeRefreshLayout = null;
    target.recy_selected = null;
    target.ll_null = null;
  }
}
