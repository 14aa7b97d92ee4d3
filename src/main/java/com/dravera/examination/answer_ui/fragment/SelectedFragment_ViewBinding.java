/*
 * Looks up the dialog_views LinearLayout as a required view and stores it in the fragment's
 * dialog_view field. unbind clears both the field and the target.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SelectedFragment_ViewBinding implements Unbinder {

  private SelectedFragment target;

  public SelectedFragment_ViewBinding(SelectedFragment target, View source) {

    this.target = target;

    target.dialog_view=Utils.findRequiredViewAsType(source,R.id.dialog_views,"field 'dialog_view'", LinearLayout.class);
  }

  @Override public void unbind() {
    SelectedFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
