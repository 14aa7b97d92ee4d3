/*
 * Binds ArmyListActivity's four @BindView fields to their views and clears them again on unbind.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ArmyListActivity_ViewBinding implements Unbinder {
  private ArmyListActivity target;

  @UiThread
  public ArmyListActivity_ViewBinding(ArmyListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArmyListActivity_ViewBinding(ArmyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a
    // layout lacking any of these ids fails at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_zice = Utils.findRequiredViewAsType(source, R.id.ll_zice, "field 'll_zice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArmyListActivity target = this.target;
    // A second unbind throws; target is cleared first so this binder cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.ll_zice = null;
  }
}
