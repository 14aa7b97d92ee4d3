/*
 * Binds each view field of the after-sale order row holder to its view in the row, by resource id,
 * and clears those fields again on unbind. The constructor stores the holder that unbind later
 * works through, so the two must run in that order. A second unbind throws, because the stored
 * reference is already null.
 */
package com.dravera.examination.My_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyAftersaleOrderRecyAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyAftersaleOrderRecyAdapter.MyHolder target;

  /**
   * Each lookup requires a view with that id and of the given class in the source view; the quoted
   * field name is the text ButterKnife puts in the error when the view is missing or has another
   * type.
   */
  @UiThread
  public MyAftersaleOrderRecyAdapter$MyHolder_ViewBinding(MyAftersaleOrderRecyAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.iv_good1 = Utils.findRequiredViewAsType(source, R.id.iv_good1, "field 'iv_good1'", ImageView.class);
    target.iv_video1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'iv_video1'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", TextView.class);
    target.btn_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_order_delete, "field 'btn_order_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the method can still reach
    // its views after the binding has marked itself unbound.
    MyAftersaleOrderRecyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set back to null so the holder no longer refers to the row's views after
    // unbinding.
    target.ll_tit = null;
    target.iv_good1 = null;
    target.iv_video1 = null;
    target.tv_title = null;
    target.tv_buttom = null;
    target.tv_type_name = null;
    target.tv_order_state = null;
    target.tv_money = null;
    target.tv_guige = null;
    target.tv_number = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.btn_order_delete = null;
  }
}
