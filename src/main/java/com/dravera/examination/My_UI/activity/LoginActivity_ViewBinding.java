/*
 * Binds twenty-one views of a LoginActivity by resource id (eleven TextViews, four ImageViews, two
 * EditTexts, two LinearLayouts and two RelativeLayouts) into that activity's fields, and releases
 * them in unbind. A binding lives from construction to one call of unbind. A second unbind throws
 * IllegalStateException because the stored target is already null.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which is how unbind detects a repeat
   * call.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so the login layout must already be inflated
   * into the window, or the lookups find nothing.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields top to bottom. If a lookup fails, the constructor stops there, and fields
   * assigned before it stay set on the target. The quoted text names the field in the failure
   * report.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each id must belong to a view of the stated class inside source. For example,
    // edi_phone_login must be an EditText and rl_no_yzm a RelativeLayout.
    target.tv_btn_next = Utils.findRequiredViewAsType(source, R.id.tv_btn_next, "field 'tv_btn_next'", TextView.class);
    target.tv_btn_next2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_next2, "field 'tv_btn_next2'", TextView.class);
    target.edi_phone_login = Utils.findRequiredViewAsType(source, R.id.edi_phone_login, "field 'edi_phone_login'", EditText.class);
    target.edi_pwd_login = Utils.findRequiredViewAsType(source, R.id.edi_pwd_login, "field 'edi_pwd_login'", EditText.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
    target.close_login = Utils.findRequiredViewAsType(source, R.id.close_login, "field 'close_login'", ImageView.class);
    target.tv_login_pwd_code = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd_code, "field 'tv_login_pwd_code'", TextView.class);
    target.login_code_show = Utils.findRequiredViewAsType(source, R.id.login_code_show, "field 'login_code_show'", TextView.class);
    target.get_phone_code = Utils.findRequiredViewAsType(source, R.id.get_phone_code, "field 'get_phone_code'", TextView.class);
    target.user_service = Utils.findRequiredViewAsType(source, R.id.user_service, "field 'user_service'", TextView.class);
    target.user_yinsi = Utils.findRequiredViewAsType(source, R.id.user_yinsi, "field 'user_yinsi'", TextView.class);
    target.iv_open_eyes = Utils.findRequiredViewAsType(source, R.id.iv_open_eyes, "field 'iv_open_eyes'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.login_content = Utils.findRequiredViewAsType(source, R.id.login_content, "field 'login_content'", LinearLayout.class);
    target.tv_no_yzm = Utils.findRequiredViewAsType(source, R.id.tv_no_yzm, "field 'tv_no_yzm'", TextView.class);
    target.rl_no_yzm = Utils.findRequiredViewAsType(source, R.id.rl_no_yzm, "field 'rl_no_yzm'", RelativeLayout.class);
    target.rl_forgetPwd = Utils.findRequiredViewAsType(source, R.id.rl_forgetPwd, "field 'rl_forgetPwd'", RelativeLayout.class);
    target.iv_login_weixin = Utils.findRequiredViewAsType(source, R.id.iv_login_weixin, "field 'iv_login_weixin'", ImageView.class);
    target.ll_pwd_login = Utils.findRequiredViewAsType(source, R.id.ll_pwd_login, "field 'll_pwd_login'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before touching the views means a repeated call fails at the check above
    // and never reaches the field clearing below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be released with the activity. Code
    // that reads these fields after unbind gets null.
    target.tv_btn_next = null;
    target.tv_btn_next2 = null;
    target.edi_phone_login = null;
    target.edi_pwd_login = null;
    target.forgetPwd = null;
    target.close_login = null;
    target.tv_login_pwd_code = null;
    target.login_code_show = null;
    target.get_phone_code = null;
    target.user_service = null;
    target.user_yinsi = null;
    target.iv_open_eyes = null;
    target.tv_name = null;
    target.iv_xieyi = null;
    target.tv_xieyi = null;
    target.login_content = null;
    target.tv_no_yzm = null;
    target.rl_no_yzm = null;
    target.rl_forgetPwd = null;
    target.iv_login_weixin = null;
    target.ll_pwd_login = null;
  }
}
