/*
 * Fills the four @BindView fields of LogisticsListActivity (refresh layout, RecyclerView, empty
 * view and dialog view) by looking up their ids under a root view. unbind clears them. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LogisticsListActivity_ViewBinding implements Unbinder {
  /**
   * Present from construction until the first unbind. Its null state is what makes a repeated
   * unbind throw.
   */
  private LogisticsListActivity target;

  public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsListActivity_ViewBinding(LogisticsListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_invoice = Utils.findRequiredViewAsType(source, R.id.recy_invoice, "field 'recy_invoice'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsListActivity target = this.target;
    // The target is copied and then nulled before the views are cleared, so a second call stops at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_invoice = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
