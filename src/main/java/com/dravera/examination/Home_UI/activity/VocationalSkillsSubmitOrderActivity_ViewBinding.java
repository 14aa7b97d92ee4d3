/*
 * Fills the submit-order screen's view fields from its layout and clears them again through
 * ButterKnife's Unbinder. The constructor looks up seventeen views by resource id and writes each
 * one straight into a field on the activity, so those fields cannot be private. Every lookup is
 * required, so each id must exist with a compatible view class. unbind nulls the same fields and
 * works only once per binding.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VocationalSkillsSubmitOrderActivity_ViewBinding implements Unbinder {
  private VocationalSkillsSubmitOrderActivity target;

  /**
   * Searches the window's decor view, so this should run after the activity's content view is set;
   * before that the ids are absent and the first lookup throws.
   */
  public VocationalSkillsSubmitOrderActivity_ViewBinding(VocationalSkillsSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VocationalSkillsSubmitOrderActivity_ViewBinding(VocationalSkillsSubmitOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class, and the quoted text only names the field in that message. Lookups run in
    // order, so a failure leaves earlier fields set and later ones null.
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
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_tongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tv_tongyi'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    VocationalSkillsSubmitOrderActivity target = this.target;
    // A second call finds the reference already cleared and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity no longer holds the views, and any use of them
    // gives a NullPointerException.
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
    target.iv_xieyi = null;
    target.tv_xieyi = null;
    target.tv_tongyi = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_news_pic = null;
  }
}
