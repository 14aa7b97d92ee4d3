/*
 * Binds only dialog_view of MyLiveListFragment2; that fragment finds its other views itself in
 * initView. unbind clears the field.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyLiveListFragment2_ViewBinding implements Unbinder {
  private MyLiveListFragment2 target;

  public MyLiveListFragment2_ViewBinding(MyLiveListFragment2 target, View source) {
    this.target = target;

    // Throws if the layout lacks dialog_views or it is not a LinearLayout.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLiveListFragment2 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
