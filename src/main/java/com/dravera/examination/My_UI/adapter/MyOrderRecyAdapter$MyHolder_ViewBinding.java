/*
 * Copies each view of one order-row layout into the matching field of a
 * MyOrderRecyAdapter.MyHolder, and clears those fields again on unbind. The constructor looks up
 * every view ID under the given source view and assigns it straight to the holder's
 * package-visible field. unbind reverses this and may run only once per instance.
 */
package com.dravera.examination.My_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyOrderRecyAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; unbind sets this to null so that a second
   * unbind can be detected.
   */
  private MyOrderRecyAdapter.MyHolder target;

  /**
   * Each lookup throws an exception naming the field if the ID is absent under source or the view
   * is not of the requested class, so the row layout must contain all sixteen views.
   */
  public MyOrderRecyAdapter$MyHolder_ViewBinding(MyOrderRecyAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", TextView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_fenjie = Utils.findRequiredViewAsType(source, R.id.tv_fenjie, "field 'tv_fenjie'", TextView.class);
    target.iv_good1 = Utils.findRequiredViewAsType(source, R.id.iv_good1, "field 'iv_good1'", ImageView.class);
    target.iv_good2 = Utils.findRequiredViewAsType(source, R.id.iv_good2, "field 'iv_good2'", ImageView.class);
    target.iv_video1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'iv_video1'", ImageView.class);
    target.iv_video2 = Utils.findRequiredViewAsType(source, R.id.iv_video2, "field 'iv_video2'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderRecyAdapter.MyHolder target = this.target;
    // Guards against a second call: once target is null, the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the guard
    // above.
    this.target = null;

    target.tv_type_name = null;
    target.tv_order_state = null;
    target.tv_order_count = null;
    target.tv_money = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.ll_tit = null;
    target.tv_buttom = null;
    target.ll_details = null;
    target.tv_name = null;
    target.tv_guige = null;
    target.tv_fenjie = null;
    target.iv_good1 = null;
    target.iv_good2 = null;
    target.iv_video1 = null;
    target.iv_video2 = null;
  }
}
