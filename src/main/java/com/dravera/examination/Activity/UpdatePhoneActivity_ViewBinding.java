/*
 * Binds ten views of UpdatePhoneActivity to its fields and wires the back icon and the submit text
 * to onViewClicked. Both click listeners are DebouncingOnClickListener, which ignores further
 * clicks until it re-enables itself on the main thread, so a quick double tap on submit is handled
 * once. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Kept so unbind can remove the back icon's listener; the other bound views have no listeners to
   * remove.
   */
  private View view7f090123;

  private View view7f090347;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type. Both error
    // messages name the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'Backiv' and method 'onViewClicked'");
    target.Backiv = Utils.castView(view, R.id.iv_back, "field 'Backiv'", ImageView.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.PhonetvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'PhonetvUpdate'", TextView.class);
    target.Phonell = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'Phonell'", LinearLayout.class);
    target.OneediPhone = Utils.findRequiredViewAsType(source, R.id.edi_phone_one, "field 'OneediPhone'", EditText.class);
    target.TwoediPhone = Utils.findRequiredViewAsType(source, R.id.edi_phone_two, "field 'TwoediPhone'", EditText.class);
    target.ThreeediPhone = Utils.findRequiredViewAsType(source, R.id.edi_phone_three, "field 'ThreeediPhone'", EditText.class);
    target.FourediPhone = Utils.findRequiredViewAsType(source, R.id.edi_phone_four, "field 'FourediPhone'", EditText.class);
    target.Lledi = Utils.findRequiredViewAsType(source, R.id.edi_ll, "field 'Lledi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
    // The same view object is both stored in the Committv field and given the submit listener.
    target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Backiv = null;
    target.title = null;
    target.PhonetvUpdate = null;
    target.Phonell = null;
    target.OneediPhone = null;
    target.TwoediPhone = null;
    target.ThreeediPhone = null;
    target.FourediPhone = null;
    target.Lledi = null;
    target.Committv = null;

    // Removing the listeners drops their hold on the activity, which the anonymous classes capture
    // through the final target parameter.
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
