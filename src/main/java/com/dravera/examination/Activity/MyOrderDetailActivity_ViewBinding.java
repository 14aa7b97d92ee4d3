/*
 * Binds the order-detail screen's views into the fields of a MyOrderDetailActivity and clears them
 * on unbind. Most are TextViews for the order state, times, recipient name and phone, address,
 * item title, specification, price, quantity, order numbers, price breakdown, payment details and
 * remark. It also binds one EditText, one RoundedImageView for the item icon and the LinearLayout
 * rows for address, payment and remark. btn_order_confirm and btn_order_quxiao are bound as
 * TextView, so code that uses them only has TextView methods. The one-argument constructor
 * searches the window's decor view. unbind may be called once and nulls the same 24 fields it set.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // Each id has to exist in the layout with a compatible type. Otherwise findRequiredViewAsType
    // fails when the binding is built, naming the field from its description string.
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    // The only input field bound here. tv_ordernumber just above is a plain TextView under a
    // similar name.
    target.et_ordernumber = Utils.findRequiredViewAsType(source, R.id.et_ordernumber, "field 'et_ordernumber'", EditText.class);
    target.tv_xia_time = Utils.findRequiredViewAsType(source, R.id.tv_xia_time, "field 'tv_xia_time'", TextView.class);
    target.tv_to_price = Utils.findRequiredViewAsType(source, R.id.tv_to_price, "field 'tv_to_price'", TextView.class);
    target.tv_youhui_price = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tv_youhui_price'", TextView.class);
    target.tv_shifu_price = Utils.findRequiredViewAsType(source, R.id.tv_shifu_price, "field 'tv_shifu_price'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_zhifu_time = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_time, "field 'tv_zhifu_time'", TextView.class);
    // The ll_ fields are the container rows around the payment and remark text, so the activity
    // can show or hide a whole row, not just its text.
    target.ll_zhifu = Utils.findRequiredViewAsType(source, R.id.ll_zhifu, "field 'll_zhifu'", LinearLayout.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.ll_beizhu = Utils.findRequiredViewAsType(source, R.id.ll_beizhu, "field 'll_beizhu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 fields bound in the constructor are nulled here. A field added above needs a matching
    // line so the view is not held after unbind.
    target.tv_kefu = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.ll_address = null;
    target.tv_order_state = null;
    target.tv_time = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_price = null;
    target.tv_number = null;
    target.tv_ordernumber = null;
    target.et_ordernumber = null;
    target.tv_xia_time = null;
    target.tv_to_price = null;
    target.tv_youhui_price = null;
    target.tv_shifu_price = null;
    target.tv_zhifu = null;
    target.tv_zhifu_time = null;
    target.ll_zhifu = null;
    target.tv_beizhu = null;
    target.ll_beizhu = null;
  }
}
