/*
 * Assigns the five view fields of VideoListActivity2 by looking up their ids under a root view,
 * and clears them again on unbind.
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

public class VideoListActivity2_ViewBinding implements Unbinder {
  private VideoListActivity2 target;

  /**
   * Uses the activity window's decor view as the lookup root.
   */
  public VideoListActivity2_ViewBinding(VideoListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity2_ViewBinding(VideoListActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view has another type, naming the
    // quoted field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoListActivity2 target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
