/*
 * Looks up the toolbar, title, swipe-refresh layout, list and empty-state views of a
 * CiviWrongListActivity and stores them in its fields, then sets those fields back to null on
 * unbind. One constructor searches under the activity's window decor view, the other under any
 * root it is given. Unbind works once; a second call throws.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviWrongListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterward means the bindings are cleared.
   */
  private CiviWrongListActivity target;

  @UiThread
  public CiviWrongListActivity_ViewBinding(CiviWrongListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviWrongListActivity_ViewBinding(CiviWrongListActivity target, View source) {
    this.target = target;

    // Each lookup needs the id under source and a view of the given class; the quoted text names
    // the field if the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviWrongListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are reset, so any later unbind call fails the check above.
    this.target = null;

    // Drops the view references so the activity no longer points at its views.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
