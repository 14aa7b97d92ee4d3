/*
 * Binds PayCompleActivity's four TextView fields by looking up their ids in a root view and
 * casting each to TextView. unbind later nulls those fields and the stored target. It may run only
 * once per binding.
 */
package com.dravera.examination.Home_UI.activity;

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
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompleActivity_ViewBinding(PayCompleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name only labels that error.
    target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
    target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
    target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCompleActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_changgong = null;
    target.tv_xuexi = null;
    target.tv_shouye = null;
    target.tv_fuzhi = null;
  }
}
