/*
 * Binds PublicListActivity's six view fields to the views found by id, and clears them again in
 * unbind. The one-argument constructor searches the activity window's decor view, while the other
 * searches a given root view. Because unbind releases its target first, a second call throws
 * IllegalStateException.
 */
package com.dravera.examination.PublicExamination_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PublicListActivity_ViewBinding implements Unbinder {
  private PublicListActivity target;

  public PublicListActivity_ViewBinding(PublicListActivity target) {
    // The decor view holds the whole window content, so it can find any view set by the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PublicListActivity_ViewBinding(PublicListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them later must run
    // before unbind.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.recyclerview_fenlei = null;
  }
}
