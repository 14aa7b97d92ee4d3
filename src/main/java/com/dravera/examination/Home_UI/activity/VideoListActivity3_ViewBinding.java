/*
 * Binds the toolbar, title, swipe-refresh container, video list and empty-state layout of
 * VideoListActivity3 to its fields, and clears them again through Butter Knife's Unbinder
 * contract. The one-argument constructor searches the activity's decor view. A second call to
 * unbind fails.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoListActivity3_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards marks the bindings as cleared.
   */
  private VideoListActivity3 target;

  public VideoListActivity3_ViewBinding(VideoListActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity3_ViewBinding(VideoListActivity3 target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so the layout must
    // contain all five ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoListActivity3 target = this.target;
    // The check runs before anything is nulled, so a repeated unbind throws and leaves no fields
    // half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
