/*
 * Binds the list, empty-state view and calendar of MyLiveListFragment1 from the inflated layout
 * into its package-visible fields, and unbind sets all three back to null.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyLiveListFragment1_ViewBinding implements Unbinder {
  private MyLiveListFragment1 target;

  public MyLiveListFragment1_ViewBinding(MyLiveListFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that ID or the view has another type, so a layout
    // missing one of them fails at binding time.
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.calendarview = Utils.findRequiredViewAsType(source, R.id.calendarview, "field 'calendarview'", CalendarView.class);
  }

  @Override
  public void unbind() {
    MyLiveListFragment1 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference before the fields are cleared, so it no longer holds the
    // fragment.
    this.target = null;

    target.recy_selected = null;
    target.ll_null = null;
    target.calendarview = null;
  }
}
