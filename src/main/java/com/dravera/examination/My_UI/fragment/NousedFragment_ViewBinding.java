/*
 * ButterKnife binding that sets NousedFragment's dialog_view from the source view by id
 * R.id.dialog_views, failing if that view is missing or has the wrong type. unbind clears the
 * field and throws if it is called twice.
 */
package com.dravera.examination.My_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class NousedFragment_ViewBinding implements Unbinder {
  private NousedFragment target;

  public NousedFragment_ViewBinding(NousedFragment target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NousedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
