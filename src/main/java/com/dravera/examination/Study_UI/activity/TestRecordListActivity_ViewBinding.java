/*
 * Connects TestRecordListActivity's @BindView fields to the views with those ids: toolbar, title,
 * swipe-refresh layout, record list and empty-state layout. Unbind sets the fields to null again.
 * The views come from the decor view or from a given root, and unbind runs once.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TestRecordListActivity_ViewBinding implements Unbinder {
  private TestRecordListActivity target;

  @UiThread
  public TestRecordListActivity_ViewBinding(TestRecordListActivity target) {
    // The decor view is searched, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRecordListActivity_ViewBinding(TestRecordListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, fails the lookup; the quoted field name goes
    // into the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecordListActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that uses them after unbind sees
    // null.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
