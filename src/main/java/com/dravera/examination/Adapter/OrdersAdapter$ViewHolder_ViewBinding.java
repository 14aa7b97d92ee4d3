/*
 * Fills an OrdersAdapter.ViewHolder's view fields from one inflated order row, and later clears
 * them again. The constructor does every lookup at once, so the holder is ready as soon as
 * construction returns. unbind releases the references exactly once; after that the binding is
 * spent.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;

public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private OrdersAdapter.ViewHolder target;

  public OrdersAdapter$ViewHolder_ViewBinding(OrdersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    // The iv_img field is taken from the view whose id is iv_imgs.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_imgs, "field 'iv_img'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.rlOrderOneContainer = Utils.findRequiredViewAsType(source, R.id.rl_order_one_container, "field 'rlOrderOneContainer'", RelativeLayout.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", Button.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", Button.class);
    target.ll_lin1 = Utils.findRequiredViewAsType(source, R.id.ll_lin1, "field 'll_lin1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target and clears it before nulling the fields, so a repeated unbind throws at once
    // instead of touching the holder again.
    OrdersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_name = null;
    target.tv_order_state = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_number = null;
    target.rlOrderOneContainer = null;
    target.tv_order_count = null;
    target.tv_money = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.ll_lin1 = null;
  }
}
