/*
 * A ButterKnife binder: the constructor sets the fragment's dialog_view to the required
 * LinearLayout R.id.dialog_views found in source, and unbind clears that field.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskCarryMyFragment_ViewBinding implements Unbinder {
  private AskCarryMyFragment target;

  @UiThread
  public AskCarryMyFragment_ViewBinding(AskCarryMyFragment target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskCarryMyFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
