/*
 * Binds the activity's three @BindView fields to views found under a root view, and sets them back
 * to null on unbind. The one-argument constructor uses the window's decor view as that root.
 * unbind works once per binding.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AppointmentRecordListActivity_ViewBinding implements Unbinder {
  private AppointmentRecordListActivity target;

  public AppointmentRecordListActivity_ViewBinding(AppointmentRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentRecordListActivity_ViewBinding(AppointmentRecordListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentRecordListActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
