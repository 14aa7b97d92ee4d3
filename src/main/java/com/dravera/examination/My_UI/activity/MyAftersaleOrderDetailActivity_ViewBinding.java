/*
 * Generated ButterKnife binder for MyAftersaleOrderDetailActivity. It looks up twenty-two views by
 * id and writes each into the activity field of the same name. Later, unbind nulls those same
 * fields. Most are TextViews. The exceptions are ll_address, a LinearLayout, and iv_imgs, a
 * RoundedImageView. Binding must happen after the layout is set, or the required lookups fail.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;

@SuppressWarnings("unchecked")
public class MyAftersaleOrderDetailActivity_ViewBinding implements Unbinder {
  private MyAftersaleOrderDetailActivity target;

  @UiThread
  public MyAftersaleOrderDetailActivity_ViewBinding(MyAftersaleOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAftersaleOrderDetailActivity_ViewBinding(MyAftersaleOrderDetailActivity target, View source) {
    // The target is stored first so that unbind can later clear the same instance.
    this.target = target;

    // Every lookup is required, so a layout without one of these ids, or with a different view
    // type under it, throws here. The error names the field given in the quoted string.
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", TextView.class);
    target.btn_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_order_delete, "field 'btn_order_delete'", TextView.class);
    // ll_address is the one LinearLayout here. It is cast to that class, not to TextView.
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_xia_time = Utils.findRequiredViewAsType(source, R.id.tv_xia_time, "field 'tv_xia_time'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tv_status_name'", TextView.class);
    // iv_imgs is cast to RoundedImageView from the makeramen library, so the layout view under
    // this id must be that class.
    target.iv_imgs = Utils.findRequiredViewAsType(source, R.id.iv_imgs, "field 'iv_imgs'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_tui_yin = Utils.findRequiredViewAsType(source, R.id.tv_tui_yin, "field 'tv_tui_yin'", TextView.class);
    target.tv_tui_shuo = Utils.findRequiredViewAsType(source, R.id.tv_tui_shuo, "field 'tv_tui_shuo'", TextView.class);
    target.tv_tui_price = Utils.findRequiredViewAsType(source, R.id.tv_tui_price, "field 'tv_tui_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAftersaleOrderDetailActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the binding keeps no references to views. The list matches
    // the fields set in the constructor one for one.
    target.tv_kefu = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.btn_order_delete = null;
    target.ll_address = null;
    target.tv_order_state = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_ordernumber = null;
    target.tv_xia_time = null;
    target.tv_beizhu = null;
    target.tv_order_type = null;
    target.tv_fuzhi = null;
    target.tv_status_name = null;
    target.iv_imgs = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_number = null;
    target.tv_tui_yin = null;
    target.tv_tui_shuo = null;
    target.tv_tui_price = null;
  }
}
