/*
 * Binds AgraduateStudentListFragment's dialog_view field to the view with id dialog_views, and
 * fails with an error naming the field if that view is missing. unbind clears the field and drops
 * the target.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AgraduateStudentListFragment_ViewBinding implements Unbinder {
  private AgraduateStudentListFragment target;

  public AgraduateStudentListFragment_ViewBinding(AgraduateStudentListFragment target,
      View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgraduateStudentListFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
