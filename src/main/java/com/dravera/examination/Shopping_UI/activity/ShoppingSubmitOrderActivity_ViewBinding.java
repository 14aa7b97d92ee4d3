/*
 * Looks up the views of the order-submission screen by resource ID and stores them in fields of a
 * ShoppingSubmitOrderActivity, then clears those fields on request. The constructor does every
 * lookup at once from a single root view. It either fills every field before it returns or throws.
 * unbind sets the held activity reference to null and then each bound field to null. It works only
 * once per binding, so the activity's view fields are usable only between construction and that
 * call.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Implements ButterKnife's Unbinder, so the caller can keep this object as the handle that later
 * releases the views.
 */
public class ShoppingSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind treats null here as the sign that the bindings were
   * already cleared.
   */
  private ShoppingSubmitOrderActivity target;

  /**
   * Uses the activity window's decor view as the root for lookups. The activity's layout must
   * already be set, for example through setContentView, or the required lookups below fail.
   */
  public ShoppingSubmitOrderActivity_ViewBinding(ShoppingSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every ID below is searched for under source, which can be any root view containing them, not
   * only the decor view. The target's fields are written directly, so they must be visible to this
   * class from the same package and cannot be private.
   */
  public ShoppingSubmitOrderActivity_ViewBinding(ShoppingSubmitOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is not found under source or the view is not of
    // the given class. The quoted string names the field in that error, so a missing toolbar
    // reports "field 'toolbar'". The first failing lookup stops the rest, leaving earlier fields
    // assigned on target and later ones unchanged.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.ll_shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.ll_shouhuodizhi, "field 'll_shouhuodizhi'", LinearLayout.class);
    target.tv_shi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tv_shi'", TextView.class);
    target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
    target.tv_pname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tv_pname'", TextView.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    target.ll_daifu = Utils.findRequiredViewAsType(source, R.id.ll_daifu, "field 'll_daifu'", LinearLayout.class);
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    target.iv_daifu = Utils.findRequiredViewAsType(source, R.id.iv_daifu, "field 'iv_daifu'", ImageView.class);
    target.tv_submit_order_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_payment_amount, "field 'tv_submit_order_payment_amount'", TextView.class);
    target.tv_submit_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_submit, "field 'tv_submit_order_submit'", TextView.class);
    target.ll_zhifu = Utils.findRequiredViewAsType(source, R.id.ll_zhifu, "field 'll_zhifu'", LinearLayout.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_xieyi2 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi2, "field 'tv_xieyi2'", TextView.class);
    target.tv_xieyi3 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi3, "field 'tv_xieyi3'", TextView.class);
    target.tv_xieyi4 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi4, "field 'tv_xieyi4'", TextView.class);
    target.tv_xieyi5 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi5, "field 'tv_xieyi5'", TextView.class);
    target.tv_xieyi6 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi6, "field 'tv_xieyi6'", TextView.class);
    target.tv_xieyi7 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi7, "field 'tv_xieyi7'", TextView.class);
    target.tv_xieyi8 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi8, "field 'tv_xieyi8'", TextView.class);
    target.tv_tongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tv_tongyi'", TextView.class);
    // The layout ID dialog_views differs from the field name dialog_view. Renaming either one
    // means editing this line, and the error text follows the field name, not the ID.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.ll_kaosheng = Utils.findRequiredViewAsType(source, R.id.ll_kaosheng, "field 'll_kaosheng'", LinearLayout.class);
    // These three EditText fields use the IDs et_name, et_sfz and et_mailbox, while the
    // ll_kaosheng_xueli group below uses its own et_name_xueli and et_sfz_xueli IDs, so the two
    // sets of inputs resolve to distinct views.
    target.et_name_zhiye = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name_zhiye'", EditText.class);
    target.et_sfz_zhiye = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'et_sfz_zhiye'", EditText.class);
    target.et_mailbox_zhiye = Utils.findRequiredViewAsType(source, R.id.et_mailbox, "field 'et_mailbox_zhiye'", EditText.class);
    target.rl_addicon = Utils.findRequiredViewAsType(source, R.id.rl_addicon, "field 'rl_addicon'", RelativeLayout.class);
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.ll_kaosheng_xueli = Utils.findRequiredViewAsType(source, R.id.ll_kaosheng_xueli, "field 'll_kaosheng_xueli'", LinearLayout.class);
    target.et_name_xueli = Utils.findRequiredViewAsType(source, R.id.et_name_xueli, "field 'et_name_xueli'", EditText.class);
    target.et_sfz_xueli = Utils.findRequiredViewAsType(source, R.id.et_sfz_xueli, "field 'et_sfz_xueli'", EditText.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.rl_addicon1 = Utils.findRequiredViewAsType(source, R.id.rl_addicon1, "field 'rl_addicon1'", RelativeLayout.class);
    target.iv_addicon1 = Utils.findRequiredViewAsType(source, R.id.iv_addicon1, "field 'iv_addicon1'", ImageView.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.rl_addicon2 = Utils.findRequiredViewAsType(source, R.id.rl_addicon2, "field 'rl_addicon2'", RelativeLayout.class);
    target.iv_addicon2 = Utils.findRequiredViewAsType(source, R.id.iv_addicon2, "field 'iv_addicon2'", ImageView.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
    target.tv_huodongyouhui = Utils.findRequiredViewAsType(source, R.id.tv_huodongyouhui, "field 'tv_huodongyouhui'", TextView.class);
    target.tv_youhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tv_youhuiquan'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ll_beizhu = Utils.findRequiredViewAsType(source, R.id.ll_beizhu, "field 'll_beizhu'", LinearLayout.class);
    target.ll_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'll_yunfei'", LinearLayout.class);
    target.ll_youhuiquan = Utils.findRequiredViewAsType(source, R.id.ll_youhuiquan, "field 'll_youhuiquan'", LinearLayout.class);
    target.ll_order_number = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'll_order_number'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.iv_youhuiquan = Utils.findRequiredViewAsType(source, R.id.iv_youhuiquan, "field 'iv_youhuiquan'", ImageView.class);
    target.iv_good1 = Utils.findRequiredViewAsType(source, R.id.iv_good1, "field 'iv_good1'", ImageView.class);
    target.iv_video1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'iv_video1'", ImageView.class);
    // This is the last lookup, so once it returns, every field assigned in this constructor is
    // non-null on target.
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied into a local first, so the field can be cleared while the method keeps nulling the
    // activity's fields through the local.
    ShoppingSubmitOrderActivity target = this.target;
    // A second call fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding stops referencing the activity even though
    // the binding object lives on until the caller drops it.
    this.target = null;

    // Sets every field the constructor assigned back to null, in the same order, so the activity
    // no longer references these views. Code that reads them after this point gets null.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.ll_shouhuodizhi = null;
    target.tv_shi = null;
    target.tv_qu = null;
    target.tv_pname = null;
    target.ll_weixin = null;
    target.ll_zhifubao = null;
    target.ll_daifu = null;
    target.iv_weixin = null;
    target.iv_zhifubao = null;
    target.iv_daifu = null;
    target.tv_submit_order_payment_amount = null;
    target.tv_submit_order_submit = null;
    target.ll_zhifu = null;
    target.ll_xieyi = null;
    target.iv_xieyi = null;
    target.tv_xieyi = null;
    target.tv_xieyi2 = null;
    target.tv_xieyi3 = null;
    target.tv_xieyi4 = null;
    target.tv_xieyi5 = null;
    target.tv_xieyi6 = null;
    target.tv_xieyi7 = null;
    target.tv_xieyi8 = null;
    target.tv_tongyi = null;
    target.dialog_view = null;
    target.ll_kaosheng = null;
    target.et_name_zhiye = null;
    target.et_sfz_zhiye = null;
    target.et_mailbox_zhiye = null;
    target.rl_addicon = null;
    target.iv_addicon = null;
    target.tv_shuoming = null;
    target.iv_delete = null;
    target.ll_kaosheng_xueli = null;
    target.et_name_xueli = null;
    target.et_sfz_xueli = null;
    target.tv_leixing = null;
    target.rl_addicon1 = null;
    target.iv_addicon1 = null;
    target.iv_delete1 = null;
    target.rl_addicon2 = null;
    target.iv_addicon2 = null;
    target.iv_delete2 = null;
    target.tv_name = null;
    target.tv_yunfei = null;
    target.tv_huodongyouhui = null;
    target.tv_youhuiquan = null;
    target.tv_order_number = null;
    target.tv_total_price = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_guige = null;
    target.tv_number = null;
    target.ll_beizhu = null;
    target.ll_yunfei = null;
    target.ll_youhuiquan = null;
    target.ll_order_number = null;
    target.ll_price = null;
    target.iv_youhuiquan = null;
    target.iv_good1 = null;
    target.iv_video1 = null;
    // This list must stay in step with the constructor: a field bound there but not cleared here
    // stays referenced after unbind.
    target.et_beizhu = null;
  }
}
