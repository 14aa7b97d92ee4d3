/*
 * Binds 24 views from the layout of BroadcastDetailActivity into that activity's fields, and
 * unbinds them by nulling the same fields. The views include custom MyScrollView and
 * NoScrollListview widgets, a RecyclerView and a Material AppBarLayout. Several field names differ
 * from their layout ids, so only this constructor sets which view goes to which field. Binding
 * state follows the same rule as the other bindings: a held target means bound, null means
 * cleared, and unbinding twice is an error.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class BroadcastDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; null marks the bindings as cleared.
     */
    private BroadcastDetailActivity target;

    public BroadcastDetailActivity_ViewBinding(BroadcastDetailActivity target) {
        // Uses the decor view as the lookup root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastDetailActivity_ViewBinding(BroadcastDetailActivity target, View source) {
        this.target = target;

        // The field tv_price is filled from the id tv_prices; the quoted text names the field, not
        // the id.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_price'", TextView.class);
        target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
        target.tv_jieshao_background = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_background, "field 'tv_jieshao_background'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        // rl_kefu is declared as LinearLayout here, so the view with this id must be a
        // LinearLayout or a subclass, whatever its name's prefix.
        target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", LinearLayout.class);
        target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
        target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
        target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        // rl_table must likewise be a LinearLayout.
        target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
        // The field ll_start is bound from the id ll_startss; renaming either one requires
        // changing this line.
        target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_startss, "field 'll_start'", LinearLayout.class);
        target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The field scrollView comes from the id scrollview, which differs only in letter case;
        // resource ids are case-sensitive.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // recy_jieshao and jieshao_lv above are separate widgets, and both must be in the layout
        // for binding to succeed.
        target.recy_jieshao = Utils.findRequiredViewAsType(source, R.id.recy_jieshao, "field 'recy_jieshao'", RecyclerView.class);
        target.tv_duihuanma = Utils.findRequiredViewAsType(source, R.id.tv_duihuanma, "field 'tv_duihuanma'", TextView.class);
        target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
        target.iv_yaoqing = Utils.findRequiredViewAsType(source, R.id.iv_yaoqing, "field 'iv_yaoqing'", ImageView.class);
    }

    @Override
    public void unbind() {
        BroadcastDetailActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing follows the bind order field by field; a view added above needs a matching null
        // here.
        target.tv_price = null;
        target.tv_original_price = null;
        target.tv_status = null;
        target.tv_title1 = null;
        target.tv_share = null;
        target.tv_jieshao = null;
        target.tv_jieshao_background = null;
        target.tv_no = null;
        target.rl_kefu = null;
        target.tv_kefu = null;
        target.tv_purchase = null;
        target.jieshao_lv = null;
        target.iv_fengmian = null;
        target.ll_bottom_navigation = null;
        target.rl_table = null;
        target.ll_start = null;
        target.iv_start = null;
        target.tv_time = null;
        target.scrollView = null;
        target.appbar = null;
        target.recy_jieshao = null;
        target.tv_duihuanma = null;
        target.tv_bo_number = null;
        target.iv_yaoqing = null;
    }
}
