/*
 * Binds SetPwdActivity's password input, its layout container, the commit button and the eye icon
 * into the activity's fields. Only the commit button gets a listener here; it forwards debounced
 * taps to onViewClicked. The eye icon's listener is set in SetPwdActivity.init instead, and unbind
 * clears all four fields and detaches the one listener.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View view7f090699;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.PwdediConfimNew = Utils.findRequiredViewAsType(source, R.id.edi_confim_new_pwd, "field 'PwdediConfimNew'", EditText.class);
    target.PwdllSet = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'PwdllSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
    target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
    view7f090699 = view;
    // Debounced taps on commit route to onViewClicked, which also applies the isClickAllowed gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener.
    target.iv_open_eyes = Utils.findRequiredViewAsType(source, R.id.iv_open_eyes, "field 'iv_open_eyes'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PwdediConfimNew = null;
    target.PwdllSet = null;
    target.Committv = null;
    target.iv_open_eyes = null;

    view7f090699.setOnClickListener(null);
    view7f090699 = null;
  }
}
