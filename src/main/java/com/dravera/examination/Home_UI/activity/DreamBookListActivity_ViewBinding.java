/*
 * Binds the pull-to-refresh container, the directory list, the empty-state layout, the
 * exercise-book icon and the section-count text into DreamBookListActivity's fields. unbind()
 * clears those same fields and throws if it is called a second time.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class DreamBookListActivity_ViewBinding implements Unbinder {
  private DreamBookListActivity target;

  public DreamBookListActivity_ViewBinding(DreamBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DreamBookListActivity_ViewBinding(DreamBookListActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout or the view is not of the stated class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.iv_shiti = Utils.findRequiredViewAsType(source, R.id.iv_shiti, "field 'iv_shiti'", ImageView.class);
    target.tv_zhengjie = Utils.findRequiredViewAsType(source, R.id.tv_zhengjie, "field 'tv_zhengjie'", TextView.class);
  }

  @Override
  public void unbind() {
    DreamBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must mirror the five assignments in the constructor, so that none of the views stays
    // referenced after unbind().
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.iv_shiti = null;
    target.tv_zhengjie = null;
  }
}
