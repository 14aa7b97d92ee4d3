/*
 * Binds lv_past_list and iv_back of PastTrueExamActivity by id, failing with the field name when
 * either is missing or has the wrong type. The one-argument constructor searches the window's
 * decor view, so the content view must be set first.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PastTrueExamActivity_ViewBinding implements Unbinder {
  private PastTrueExamActivity target;

  @UiThread
  public PastTrueExamActivity_ViewBinding(PastTrueExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastTrueExamActivity_ViewBinding(PastTrueExamActivity target, View source) {
    this.target = target;

    target.lv_past_list = Utils.findRequiredViewAsType(source, R.id.lv_past_list, "field 'lv_past_list'", ListView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastTrueExamActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_past_list = null;
    target.iv_back = null;
  }
}
