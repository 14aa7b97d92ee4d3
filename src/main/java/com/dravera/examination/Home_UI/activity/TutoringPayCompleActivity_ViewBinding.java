/*
 * Fills the four TextView fields of TutoringPayCompleActivity from a view hierarchy and clears
 * them again. The one-argument constructor uses the activity's window decor view as that
 * hierarchy. unbind can run only once per binding object.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TutoringPayCompleActivity_ViewBinding implements Unbinder {
  private TutoringPayCompleActivity target;

  public TutoringPayCompleActivity_ViewBinding(TutoringPayCompleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutoringPayCompleActivity_ViewBinding(TutoringPayCompleActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and the quoted field name appears
    // in the error message.
    target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
    target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
    target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
  }

  @Override
  public void unbind() {
    TutoringPayCompleActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_changgong = null;
    target.tv_xuexi = null;
    target.tv_shouye = null;
    target.tv_fuzhi = null;
  }
}
