/*
 * Binds the six view fields of a MsgAdapter.ViewHolder from a row view by id, and clears them on
 * unbind, which may run only once.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  /**
   * Every lookup is required and throws, naming the field, if the id is missing or the view has
   * another type.
   */
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_notify_order1 = Utils.findRequiredViewAsType(source, R.id.iv_notify_order1, "field 'iv_notify_order1'", ImageView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_number1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tv_number1'", TextView.class);
    // Fetched as a plain View. MsgAdapter hides it on the first row and shows it on the others.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_notify_order1 = null;
    target.tv_content1 = null;
    target.tv_title1 = null;
    target.tv_time1 = null;
    target.tv_number1 = null;
    target.view = null;
  }
}
