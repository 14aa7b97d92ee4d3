/*
 * ButterKnife binding that fills HomeBookFragment1.dialog_view from the inflated view and clears
 * it again on unbind.
 */
package com.dravera.examination.MilitaryExamination_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeBookFragment1_ViewBinding implements Unbinder {
  private HomeBookFragment1 target;

  public HomeBookFragment1_ViewBinding(HomeBookFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if dialog_views is absent or is not a LinearLayout.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeBookFragment1 target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
