/*
 * Binds MyLiveListActivity's swipe-refresh layout, toolbar, toolbar title, empty placeholder and
 * video list by id through ButterKnife, and nulls all five fields on unbind.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyLiveListActivity_ViewBinding implements Unbinder {
  private MyLiveListActivity target;


  public MyLiveListActivity_ViewBinding(final MyLiveListActivity target, View source) {
    this.target = target;
    View view;
    // Every lookup is required: a missing id or a view of another class throws right away, with
    // the quoted field name in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list, "field 'recy_video_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLiveListActivity target = this.target;
    // this.target is nulled first, so unbinding a second time throws an IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, leaving the activity with no view
    // references.
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.ll_null = null;
    target.recy_video_list = null;
  }
}
