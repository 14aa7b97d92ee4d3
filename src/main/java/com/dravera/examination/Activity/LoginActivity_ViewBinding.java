/*
 * Fills LoginActivity's ten view fields from a root view by id, requiring each view to exist with
 * the expected type. unbind() clears them all and detaches the target, so it can run only once.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.tv_btn_next = Utils.findRequiredViewAsType(source, R.id.tv_btn_next, "field 'tv_btn_next'", TextView.class);
    target.edi_phone_login = Utils.findRequiredViewAsType(source, R.id.edi_phone_login, "field 'edi_phone_login'", EditText.class);
    target.edi_pwd_login = Utils.findRequiredViewAsType(source, R.id.edi_pwd_login, "field 'edi_pwd_login'", EditText.class);
    target.close_login = Utils.findRequiredViewAsType(source, R.id.close_login, "field 'close_login'", ImageView.class);
    target.tv_login_pwd_code = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd_code, "field 'tv_login_pwd_code'", TextView.class);
    target.login_code_show = Utils.findRequiredViewAsType(source, R.id.login_code_show, "field 'login_code_show'", TextView.class);
    target.get_phone_code = Utils.findRequiredViewAsType(source, R.id.get_phone_code, "field 'get_phone_code'", TextView.class);
    target.user_service = Utils.findRequiredViewAsType(source, R.id.user_service, "field 'user_service'", TextView.class);
    target.user_yinsi = Utils.findRequiredViewAsType(source, R.id.user_yinsi, "field 'user_yinsi'", TextView.class);
    target.iv_open_eyes = Utils.findRequiredViewAsType(source, R.id.iv_open_eyes, "field 'iv_open_eyes'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.tv_btn_next = null;
    target.edi_phone_login = null;
    target.edi_pwd_login = null;
    target.close_login = null;
    target.tv_login_pwd_code = null;
    target.login_code_show = null;
    target.get_phone_code = null;
    target.user_service = null;
    target.user_yinsi = null;
    target.iv_open_eyes = null;
  }
}
