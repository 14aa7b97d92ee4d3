/*
 * Binds SetPhoneActivity's two inputs and two buttons from a root view into the activity's fields,
 * and sends taps on both buttons to onViewClicked through debouncing listeners. The two clicked
 * views are also kept here so that unbind can detach their listeners and clear every field it set.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  private SetPhoneActivity target;

  private View view7f0901cb;

  private View view7f090699;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is missing or has the wrong type, so the layout must
   * hold all four views.
   */
  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.PhoneediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_phone, "field 'PhoneediInput'", EditText.class);
    target.CodeediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_code, "field 'CodeediInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'CodegetPhone' and method 'onViewClicked'");
    target.CodegetPhone = Utils.castView(view, R.id.get_phone_code, "field 'CodegetPhone'", TextView.class);
    view7f0901cb = view;
    // The debouncing listener drops rapid repeat taps. onViewClicked applies its own isClickAllowed
    // gate on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
    target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
    view7f090699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhoneActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PhoneediInput = null;
    target.CodeediInput = null;
    target.CodegetPhone = null;
    target.Committv = null;

    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f090699.setOnClickListener(null);
    view7f090699 = null;
  }
}
