/*
 * Binds the views of TutoringSubmitOrderActivity's layout to the activity's fields with Butter
 * Knife, and releases them again. The two-argument constructor finds each id under a root view and
 * casts the view to its field's type. unbind drops the activity and nulls the same fields, and
 * each binding instance can be unbound once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class TutoringSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, which marks the binding as already
   * cleared.
   */
  private TutoringSubmitOrderActivity target;

  public TutoringSubmitOrderActivity_ViewBinding(TutoringSubmitOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TutoringSubmitOrderActivity_ViewBinding(TutoringSubmitOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class. The quoted text names the field in that error.
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    target.ll_daifu = Utils.findRequiredViewAsType(source, R.id.ll_daifu, "field 'll_daifu'", LinearLayout.class);
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    target.iv_daifu = Utils.findRequiredViewAsType(source, R.id.iv_daifu, "field 'iv_daifu'", ImageView.class);
    target.tv_submit_order_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_payment_amount, "field 'tv_submit_order_payment_amount'", TextView.class);
    target.tv_submit_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_submit, "field 'tv_submit_order_submit'", TextView.class);
    // Typed as NoScrollListview, so the view with id dingdan_lv must be of that class.
    target.dingdan_lv = Utils.findRequiredViewAsType(source, R.id.dingdan_lv, "field 'dingdan_lv'", NoScrollListview.class);
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_tongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tv_tongyi'", TextView.class);
  }

  @Override
  public void unbind() {
    TutoringSubmitOrderActivity target = this.target;
    // The reference is copied to a local and the field cleared first, so a second unbind call
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views of the layout it was bound
    // to.
    target.tv_total_price = null;
    target.tv_order_number = null;
    target.tv_youhui = null;
    target.ll_weixin = null;
    target.ll_zhifubao = null;
    target.ll_daifu = null;
    target.iv_weixin = null;
    target.iv_zhifubao = null;
    target.iv_daifu = null;
    target.tv_submit_order_payment_amount = null;
    target.tv_submit_order_submit = null;
    target.dingdan_lv = null;
    target.iv_xieyi = null;
    target.tv_xieyi = null;
    target.tv_tongyi = null;
  }
}
