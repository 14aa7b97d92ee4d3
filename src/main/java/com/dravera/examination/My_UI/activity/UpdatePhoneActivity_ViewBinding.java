/*
 * Binds the verification screen's views into UpdatePhoneActivity's annotated fields by id, and
 * routes taps on the commit view to onViewClicked. It keeps the target and the commit view so
 * unbind can null the fields and detach the listener. After unbind the binding can't be reused.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.Utils.RectangleBoxEditText;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View tvCommitView;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    // A findRequired lookup throws if the id is absent or the view is of another type, so a layout
    // edit that drops one of these views fails at bind time.
    target.PhonetvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'PhonetvUpdate'", TextView.class);
    target.Phonell = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'Phonell'", LinearLayout.class);
    target.et_rectangle = Utils.findRequiredViewAsType(source, R.id.et_rectangle, "field 'et_rectangle'", RectangleBoxEditText.class);
    target.Lledi = Utils.findRequiredViewAsType(source, R.id.edi_ll, "field 'Lledi'", LinearLayout.class);
    View view;
    // The commit view is looked up once and serves both as the Committv field and as the click
    // source. It is kept in tvCommitView so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
    target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
    tvCommitView = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked runs, which then
    // applies its own isClickAllowed gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PhonetvUpdate = null;
    target.Phonell = null;
    target.et_rectangle = null;
    target.Lledi = null;
    target.Committv = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
