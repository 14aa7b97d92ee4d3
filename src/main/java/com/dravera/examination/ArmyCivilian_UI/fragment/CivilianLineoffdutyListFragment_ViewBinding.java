/*
 * Binds the layout's dialog_views LinearLayout to the target fragment's dialog_view field, and
 * clears that field again on unbind.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianLineoffdutyListFragment_ViewBinding implements Unbinder {
  private CivilianLineoffdutyListFragment target;

  public CivilianLineoffdutyListFragment_ViewBinding(CivilianLineoffdutyListFragment target,
      View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CivilianLineoffdutyListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
