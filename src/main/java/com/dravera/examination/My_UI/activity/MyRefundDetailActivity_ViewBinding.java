/*
 * Connects a MyRefundDetailActivity to the views in its layout, using ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id under a root view and stores it in
 * the activity's field of the same name. By default that root is the window's decor view. unbind()
 * reverses this by nulling every field and dropping the target reference. Calls must go in order:
 * construct once, then unbind at most once. A second unbind throws IllegalStateException.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Null afterwards marks the bindings as cleared, and
   * unbind() checks this to reject repeat calls.
   */
  private MyRefundDetailActivity target;

  /**
   * Searches from the decor view, so every view in the window can be found. The activity's content
   * view must already be set, or the required lookups below fail.
   */
  public MyRefundDetailActivity_ViewBinding(MyRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root whose subtree is searched for every id below, so all the listed ids
   * must exist under it.
   */
  public MyRefundDetailActivity_ViewBinding(MyRefundDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing under the source,
    // or if the view cannot be cast to the given class. The quoted field description appears in
    // that message.
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", TextView.class);
    target.btn_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_order_delete, "field 'btn_order_delete'", TextView.class);
    // ll_address, ll_state1 and ll_state2 are typed as LinearLayout, so the layout must declare
    // them as LinearLayout or a subclass, or the cast fails.
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_state1 = Utils.findRequiredViewAsType(source, R.id.ll_state1, "field 'll_state1'", LinearLayout.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.ll_state2 = Utils.findRequiredViewAsType(source, R.id.ll_state2, "field 'll_state2'", LinearLayout.class);
    target.tv_order_state2 = Utils.findRequiredViewAsType(source, R.id.tv_order_state2, "field 'tv_order_state2'", TextView.class);
    target.tv_order_type2 = Utils.findRequiredViewAsType(source, R.id.tv_order_type2, "field 'tv_order_type2'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_xia_time = Utils.findRequiredViewAsType(source, R.id.tv_xia_time, "field 'tv_xia_time'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tv_status_name'", TextView.class);
    // iv_good1 and iv_video1 are the only ImageView bindings here. Every other view except the
    // three LinearLayouts is bound as TextView.
    target.iv_good1 = Utils.findRequiredViewAsType(source, R.id.iv_good1, "field 'iv_good1'", ImageView.class);
    target.iv_video1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'iv_video1'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_tui_yin = Utils.findRequiredViewAsType(source, R.id.tv_tui_yin, "field 'tv_tui_yin'", TextView.class);
    target.tv_tui_shuo = Utils.findRequiredViewAsType(source, R.id.tv_tui_shuo, "field 'tv_tui_shuo'", TextView.class);
    target.tv_tui_price = Utils.findRequiredViewAsType(source, R.id.tv_tui_price, "field 'tv_tui_price'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the fields can still be cleared after this.target
    // is nulled.
    MyRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind() hit the check
    // above and throw.
    this.target = null;

    // Nulls each field bound in the constructor, so the activity keeps no view references after
    // unbind. Any binding added to the constructor needs a matching line here.
    target.tv_kefu = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.btn_order_delete = null;
    target.ll_address = null;
    target.ll_state1 = null;
    target.tv_order_state = null;
    target.tv_order_type = null;
    target.ll_state2 = null;
    target.tv_order_state2 = null;
    target.tv_order_type2 = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_ordernumber = null;
    target.tv_xia_time = null;
    target.tv_beizhu = null;
    target.tv_fuzhi = null;
    target.tv_status_name = null;
    target.iv_good1 = null;
    target.iv_video1 = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_number = null;
    target.tv_tui_yin = null;
    target.tv_tui_shuo = null;
    target.tv_tui_price = null;
  }
}
