/*
 * Binds the twelve view fields of SmSSetPwdActivity by id and routes clicks on the get-code,
 * commit and other-way views to onViewClicked. unbind undoes all of it. Each of the three
 * clickable views is also kept in its own field (view7f0900f6, view7f090347, view7f090228) so
 * unbind can remove its listener; the other views are only assigned to the activity. Any id that
 * is missing, or whose view has the wrong type, throws at bind time, naming the field in the
 * message.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SmSSetPwdActivity_ViewBinding implements Unbinder {
  private SmSSetPwdActivity target;

  private View view7f0900f6;

  private View view7f090347;

  private View view7f090228;

  @UiThread
  public SmSSetPwdActivity_ViewBinding(SmSSetPwdActivity target) {
    // Looks views up under the window's decor view, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmSSetPwdActivity_ViewBinding(final SmSSetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.PhoneediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_phone, "field 'PhoneediInput'", EditText.class);
    target.CodeediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_code, "field 'CodeediInput'", EditText.class);
    // Lookup and cast are split here because the same View is also needed for the listener and the
    // saved field. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'CodegetPhone' and method 'onViewClicked'");
    target.CodegetPhone = Utils.castView(view, R.id.get_phone_code, "field 'CodegetPhone'", TextView.class);
    view7f0900f6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which guards against a double tap sending the code request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PwdediNew = Utils.findRequiredViewAsType(source, R.id.edi_new_pwd, "field 'PwdediNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
    target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.set_phone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'set_phone'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    // view_set_pwd is declared as a plain View, so it needs no type cast.
    target.view_set_pwd = Utils.findRequiredView(source, R.id.view_set_pwd, "field 'view_set_pwd'");
    target.ll_new_pwd = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'll_new_pwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.other_way, "field 'other_way' and method 'onViewClicked'");
    target.other_way = Utils.castView(view, R.id.other_way, "field 'other_way'", TextView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_pwd = Utils.findRequiredViewAsType(source, R.id.title_pwd, "field 'title_pwd'", TextView.class);
  }

  @Override
  public void unbind() {
    SmSSetPwdActivity target = this.target;
    // Clearing this.target first marks the bindings as released; a second unbind hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.PhoneediInput = null;
    target.CodeediInput = null;
    target.CodegetPhone = null;
    target.PwdediNew = null;
    target.Committv = null;
    target.set_phone = null;
    target.ll_code = null;
    target.view_set_pwd = null;
    target.ll_new_pwd = null;
    target.other_way = null;
    target.title_pwd = null;

    // Listeners are detached before the saved references are dropped, so the views stop holding
    // listeners that capture the activity.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
