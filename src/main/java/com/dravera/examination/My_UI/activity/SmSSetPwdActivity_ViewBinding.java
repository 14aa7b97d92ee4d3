/*
 * Binds the ten view fields of SmSSetPwdActivity by id and wires the code and commit buttons to
 * onViewClicked through debouncing listeners. The two clickable views are also kept in codeView
 * and commitView, so unbind can detach their listeners after clearing the target's fields. The
 * constructor that takes only the activity searches its window's decor view. Missing views or
 * views of the wrong type make the findRequired calls throw. unbind works only once, and a second
 * call throws IllegalStateException.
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

public class SmSSetPwdActivity_ViewBinding implements Unbinder {
  private SmSSetPwdActivity target;

  private View codeView;
  private View commitView;

  public SmSSetPwdActivity_ViewBinding(SmSSetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmSSetPwdActivity_ViewBinding(final SmSSetPwdActivity target, View source) {
    this.target = target;

    target.PhoneediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_phone, "field 'PhoneediInput'", EditText.class);
    target.CodeediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_code, "field 'CodeediInput'", EditText.class);
    View view;
    // The view is fetched untyped because it serves both as the field value, after castView checks
    // that it is a TextView, and as the source of click events.
    view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'CodegetPhone' and method 'onViewClicked'");
    target.CodegetPhone = Utils.castView(view, R.id.get_phone_code, "field 'CodegetPhone'", TextView.class);
    codeView = view;
    // DebouncingOnClickListener lets only the first of several fast taps through per frame.
    // onViewClicked then applies isClickAllowed as a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PwdediNew = Utils.findRequiredViewAsType(source, R.id.edi_new_pwd, "field 'PwdediNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
    target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
    commitView = view;
    // Commit shares onViewClicked with the code button, and that method tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_open_eyes = Utils.findRequiredViewAsType(source, R.id.iv_open_eyes, "field 'iv_open_eyes'", ImageView.class);
    target.set_phone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'set_phone'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    // view_set_pwd is declared as a plain View, so no cast is needed.
    target.view_set_pwd = Utils.findRequiredView(source, R.id.view_set_pwd, "field 'view_set_pwd'");
    target.ll_new_pwd = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'll_new_pwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmSSetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PhoneediInput = null;
    target.CodeediInput = null;
    target.CodegetPhone = null;
    target.PwdediNew = null;
    target.Committv = null;
    target.iv_open_eyes = null;
    target.set_phone = null;
    target.ll_code = null;
    target.view_set_pwd = null;
    target.ll_new_pwd = null;

    // Clearing the listeners stops these views from keeping a reference back to the activity
    // through the anonymous listeners.
    codeView.setOnClickListener(null);
    codeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
