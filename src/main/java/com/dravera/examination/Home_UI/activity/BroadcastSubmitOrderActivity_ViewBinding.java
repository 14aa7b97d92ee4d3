/*
 * Binds the thirteen views of the order-submission screen into fields of
 * BroadcastSubmitOrderActivity and releases them again. The constructor looks each view up by
 * resource id under a source view and assigns it to the matching field. unbind() clears the same
 * fields so the activity no longer holds the views, and it can succeed only once per binding
 * object.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BroadcastSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind(); a null here is how a second unbind() call is detected.
   */
  private BroadcastSubmitOrderActivity target;

  public BroadcastSubmitOrderActivity_ViewBinding(BroadcastSubmitOrderActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public BroadcastSubmitOrderActivity_ViewBinding(BroadcastSubmitOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view is not of the given class, so removing or retyping one of these ids in the layout fails
    // here when the screen binds.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    target.ll_daifu = Utils.findRequiredViewAsType(source, R.id.ll_daifu, "field 'll_daifu'", LinearLayout.class);
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    target.iv_daifu = Utils.findRequiredViewAsType(source, R.id.iv_daifu, "field 'iv_daifu'", ImageView.class);
    target.tv_submit_order_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_payment_amount, "field 'tv_submit_order_payment_amount'", TextView.class);
    target.tv_submit_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_submit, "field 'tv_submit_order_submit'", TextView.class);
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastSubmitOrderActivity target = this.target;
    // A repeated unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the thirteen fields assigned in the constructor; a field added there must also
    // be cleared here, or the activity keeps a reference to its view.
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_youhui = null;
    target.ll_weixin = null;
    target.ll_zhifubao = null;
    target.ll_daifu = null;
    target.iv_weixin = null;
    target.iv_zhifubao = null;
    target.iv_daifu = null;
    target.tv_submit_order_payment_amount = null;
    target.tv_submit_order_submit = null;
    target.tv_tname = null;
  }
}
