/*
 * ButterKnife binding that fills the refresh layout, list, empty-state view and dialog view of
 * HomeVideoFragment1 from the inflated layout, and nulls them again on unbind.
 */
package com.dravera.examination.MilitaryExamination_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeVideoFragment1_ViewBinding implements Unbinder {
  private HomeVideoFragment1 target;

  public HomeVideoFragment1_ViewBinding(HomeVideoFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has a different view type, so the
    // fragment's layout must provide all four.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideoFragment1 target = this.target;
    // Unbinding twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
