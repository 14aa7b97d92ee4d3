/*
 * Links TutoringDetailActivity's view fields to its layout and later detaches them. The
 * two-argument constructor looks up twenty-six views in the given root and assigns each one to its
 * field; unbind nulls the same fields and refuses a second call.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout;

public class TutoringDetailActivity_ViewBinding implements Unbinder {
  private TutoringDetailActivity target;

  public TutoringDetailActivity_ViewBinding(TutoringDetailActivity target) {
    // With the decor view as the root, binding must follow setContentView; any view that has not
    // been inflated makes its lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public TutoringDetailActivity_ViewBinding(TutoringDetailActivity target, View source) {
    this.target = target;

    // Several field names differ from their ids: tv_price reads R.id.tv_prices, viewpagers reads
    // viewpager_tutoring, mTabLayout reads tabLayout and dialog_view reads dialog_views, so a
    // rename on either side must keep both in step.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
    // The five tv_youhui fields bind to ids with the same numbered names, in order from 1 to 5.
    target.tv_youhui1 = Utils.findRequiredViewAsType(source, R.id.tv_youhui1, "field 'tv_youhui1'", TextView.class);
    target.tv_youhui2 = Utils.findRequiredViewAsType(source, R.id.tv_youhui2, "field 'tv_youhui2'", TextView.class);
    target.tv_youhui3 = Utils.findRequiredViewAsType(source, R.id.tv_youhui3, "field 'tv_youhui3'", TextView.class);
    target.tv_youhui4 = Utils.findRequiredViewAsType(source, R.id.tv_youhui4, "field 'tv_youhui4'", TextView.class);
    target.tv_youhui5 = Utils.findRequiredViewAsType(source, R.id.tv_youhui5, "field 'tv_youhui5'", TextView.class);
    target.tv_qi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tv_qi'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    // Bound with findRequiredView and no class check, so view is typed as a plain View and accepts
    // any widget under that id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_tutoring, "field 'viewpagers'", ViewPager.class);
    // The tab strip must be the app's ModifyTabLayout and not a stock TabLayout, or the typed
    // lookup throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target once into a local and clears the member before nulling the fields, so a
    // repeat call sees null and throws IllegalStateException.
    TutoringDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_title1 = null;
    target.iv_share = null;
    target.iv_share2 = null;
    target.tv_youhui1 = null;
    target.tv_youhui2 = null;
    target.tv_youhui3 = null;
    target.tv_youhui4 = null;
    target.tv_youhui5 = null;
    target.tv_qi = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.iv_fengmian = null;
    target.view = null;
    target.appbar = null;
    target.ll_ding = null;
    target.ll_ding2 = null;
    target.iv_back = null;
    target.iv_back2 = null;
    target.layout_app = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.tv_shopping = null;
    target.tv_shop = null;
    target.dialog_view = null;
  }
}
