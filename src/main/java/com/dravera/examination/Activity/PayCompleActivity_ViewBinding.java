/*
 * Binds three TextView fields of PayCompleActivity by id, either from the window's decor view or
 * from a given root. It throws with the field name when a view is missing or is not a TextView,
 * and it nulls all three fields on unbind.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PayCompleActivity_ViewBinding implements Unbinder {
  private PayCompleActivity target;

  @UiThread
  public PayCompleActivity_ViewBinding(PayCompleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompleActivity_ViewBinding(PayCompleActivity target, View source) {
    this.target = target;

    target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
    target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
    target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCompleActivity target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the activity's fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_changgong = null;
    target.tv_xuexi = null;
    target.tv_shouye = null;
  }
}
