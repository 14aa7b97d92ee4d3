/*
 * Looks up PurchasedVideoListActivity's swipe layout, video list and empty placeholder and assigns
 * them to its fields. unbind nulls them again and throws on a repeat call. The layout must contain
 * all three ids, because findRequiredViewAsType throws when one is missing.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PurchasedVideoListActivity_ViewBinding implements Unbinder {
  private PurchasedVideoListActivity target;

  /**
   * Takes the root from the window's decor view, so it must run after the content view is set.
   */
  public PurchasedVideoListActivity_ViewBinding(PurchasedVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchasedVideoListActivity_ViewBinding(PurchasedVideoListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedVideoListActivity target = this.target;
    // The first unbind clears the target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
