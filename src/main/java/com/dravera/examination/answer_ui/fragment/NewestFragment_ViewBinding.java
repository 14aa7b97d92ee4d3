/*
 * Binds the required dialog_views LinearLayout into the fragment's dialog_view field when
 * constructed. unbind nulls that field and the target.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class NewestFragment_ViewBinding implements Unbinder {

  private NewestFragment target;

  public NewestFragment_ViewBinding(NewestFragment target, View source) {

    this.target = target;

    target.dialog_view=Utils.findRequiredViewAsType(source,R.id.dialog_views,"field 'dialog_view'", LinearLayout.class);
  }

  @Override public void unbind() {
    NewestFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
