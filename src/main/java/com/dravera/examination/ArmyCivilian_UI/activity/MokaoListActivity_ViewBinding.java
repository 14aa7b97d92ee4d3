/*
 * Binds the views that MokaoListActivity marks with @BindView: the constructor looks up each id in
 * the given view and writes it into the activity's field, and unbind sets those fields back to
 * null. A missing view or one of the wrong type makes findRequiredViewAsType throw during binding.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MokaoListActivity_ViewBinding implements Unbinder {
  private MokaoListActivity target;

  public MokaoListActivity_ViewBinding(MokaoListActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MokaoListActivity_ViewBinding(MokaoListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  /**
   * May be called once; a second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MokaoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
