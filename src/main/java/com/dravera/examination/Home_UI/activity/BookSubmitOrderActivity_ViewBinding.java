/*
 * Wires 27 views from the layout of BookSubmitOrderActivity into that activity's fields and
 * releases them on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Both assign the fields in a fixed order, and a missing
 * or mistyped view stops binding with an exception at that field, so the fields after it stay
 * unassigned. unbind drops the held activity first and then nulls the same 27 fields, so the
 * activity keeps no view references.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;

public class BookSubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private BookSubmitOrderActivity target;

    public BookSubmitOrderActivity_ViewBinding(BookSubmitOrderActivity target) {
        // Delegates with the decor view as root, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public BookSubmitOrderActivity_ViewBinding(BookSubmitOrderActivity target, View source) {
        this.target = target;

        // Each target field is assigned directly, so it must not be private, and its declared type
        // must accept the class passed in the same call.
        target.ll_shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.ll_shouhuodizhi, "field 'll_shouhuodizhi'", LinearLayout.class);
        target.iv_dizhi = Utils.findRequiredViewAsType(source, R.id.iv_dizhi, "field 'iv_dizhi'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_shi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tv_shi'", TextView.class);
        target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
        target.tv_pname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tv_pname'", TextView.class);
        // iv_icon is typed as RoundedImageView from the makeramen library, so the view in the
        // layout must be that class or a subclass of it.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundedImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
        target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_youhui_price = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tv_youhui_price'", TextView.class);
        target.tv_youhui_name = Utils.findRequiredViewAsType(source, R.id.tv_youhui_name, "field 'tv_youhui_name'", TextView.class);
        target.ll_youhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'll_youhui'", LinearLayout.class);
        target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
        target.ll_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'll_yunfei'", LinearLayout.class);
        // ll_weixin, ll_zhifubao and ll_daifu each have an iv_ view with the same suffix below;
        // all six must be in the layout or binding throws.
        target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
        target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
        target.ll_daifu = Utils.findRequiredViewAsType(source, R.id.ll_daifu, "field 'll_daifu'", LinearLayout.class);
        target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
        target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
        target.iv_daifu = Utils.findRequiredViewAsType(source, R.id.iv_daifu, "field 'iv_daifu'", ImageView.class);
        target.tv_submit_order_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_payment_amount, "field 'tv_submit_order_payment_amount'", TextView.class);
        target.tv_submit_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_submit, "field 'tv_submit_order_submit'", TextView.class);
        // et_xuantian is the only EditText among the bound views; apart from the RoundedImageView,
        // the rest are TextView, ImageView or LinearLayout.
        target.et_xuantian = Utils.findRequiredViewAsType(source, R.id.et_xuantian, "field 'et_xuantian'", EditText.class);
    }

    @Override
    public void unbind() {
        BookSubmitOrderActivity target = this.target;
        // Calling unbind twice throws IllegalStateException rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above sees null on any later
        // call.
        this.target = null;

        // Nulls the fields in the order they were bound; any field added to the constructor needs
        // a matching line here.
        target.ll_shouhuodizhi = null;
        target.iv_dizhi = null;
        target.iv_right = null;
        target.tv_shi = null;
        target.tv_qu = null;
        target.tv_pname = null;
        target.iv_icon = null;
        target.tv_title = null;
        target.tv_tname = null;
        target.tv_guige = null;
        target.tv_price = null;
        target.tv_order_number = null;
        target.tv_total_price = null;
        target.tv_youhui_price = null;
        target.tv_youhui_name = null;
        target.ll_youhui = null;
        target.tv_yunfei = null;
        target.ll_yunfei = null;
        target.ll_weixin = null;
        target.ll_zhifubao = null;
        target.ll_daifu = null;
        target.iv_weixin = null;
        target.iv_zhifubao = null;
        target.iv_daifu = null;
        target.tv_submit_order_payment_amount = null;
        target.tv_submit_order_submit = null;
        target.et_xuantian = null;
    }
}
