/*
 * Binds the views of the broadcast detail screen onto fields of BroadcastDetailActivity, and later
 * releases them. The constructor looks up twenty-one views by resource id under a root view, casts
 * each one to its field's type and stores it on the activity. unbind clears those same fields. The
 * two steps must run in that order, and unbind only once, since a second call throws.
 */
package com.dravera.examination.Activity;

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
     * Held only until unbind, which sets it to null so that a repeated unbind can be detected.
     */
    private BroadcastDetailActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content layout must
     * already be set when this runs, or the required lookups fail.
     */
    public BroadcastDetailActivity_ViewBinding(BroadcastDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
     * message, if the id is missing under source or the view is not of the expected class. A
     * layout that lacks any of these ids fails here rather than later.
     */
    public BroadcastDetailActivity_ViewBinding(BroadcastDetailActivity target, View source) {
        this.target = target;

        // The id is tv_prices while the field is tv_price, so renaming either side must keep this
        // pairing.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_price'", TextView.class);
        target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
        target.tv_jieshao_background = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_background, "field 'tv_jieshao_background'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", LinearLayout.class);
        target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
        target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
        target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
        // The id ll_startss fills the field ll_start.
        target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_startss, "field 'll_start'", LinearLayout.class);
        target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.recy_jieshao = Utils.findRequiredViewAsType(source, R.id.recy_jieshao, "field 'recy_jieshao'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared first; a null copy means
        // unbind already ran.
        BroadcastDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields set in the constructor, so the activity stops holding its
        // views. Any field added above needs a matching line here.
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
    }
}
