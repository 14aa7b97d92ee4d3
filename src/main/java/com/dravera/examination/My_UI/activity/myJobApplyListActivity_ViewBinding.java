/*
 * Binds the job application list screen's toolbar, title, refresh layout, list and empty-state
 * layout into myJobApplyListActivity's fields by id. unbind nulls them. This screen has no click
 * bindings, so no listener is stored or removed. After unbind the binding can't be reused.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class myJobApplyListActivity_ViewBinding implements Unbinder {
  private myJobApplyListActivity target;

  public myJobApplyListActivity_ViewBinding(myJobApplyListActivity target) {
    // The window's decor view is the search root, so the ids are resolved anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public myJobApplyListActivity_ViewBinding(myJobApplyListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout mismatches surface at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    myJobApplyListActivity target = this.target;
    // A repeated unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
