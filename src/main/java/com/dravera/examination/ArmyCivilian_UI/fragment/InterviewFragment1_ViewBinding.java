/*
 * Finds the dialog_views view in the given root and assigns it to the fragment's dialog_view
 * field, failing if the view is absent or is not a LinearLayout. unbind clears that field and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class InterviewFragment1_ViewBinding implements Unbinder {
  private InterviewFragment1 target;

  @UiThread
  public InterviewFragment1_ViewBinding(InterviewFragment1 target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
