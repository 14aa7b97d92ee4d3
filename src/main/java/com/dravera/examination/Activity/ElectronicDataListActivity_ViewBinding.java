/*
 * Binds the swipe-refresh container, the RecyclerView and the empty-state layout of
 * ElectronicDataListActivity, searching the window's decor view or a given root. Each lookup
 * throws if its id is missing or the view has another type, so the layout must provide all three.
 * unbind nulls the three fields and throws if it is called again after the first time.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ElectronicDataListActivity_ViewBinding implements Unbinder {
  private ElectronicDataListActivity target;

  @UiThread
  public ElectronicDataListActivity_ViewBinding(ElectronicDataListActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the full view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicDataListActivity_ViewBinding(ElectronicDataListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicDataListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
