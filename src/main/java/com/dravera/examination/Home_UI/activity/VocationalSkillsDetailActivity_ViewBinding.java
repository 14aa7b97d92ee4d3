/*
 * Connects VocationalSkillsDetailActivity's view fields to views under a given root. The
 * constructor looks up each id with ButterKnife's required lookups and assigns the result to the
 * matching field, and unbind sets those fields back to null. A missing id or a view of the wrong
 * class makes the lookup throw, so the activity's layout must hold every id listed here. Several
 * fields read ids with other names: tv_price comes from tv_prices, viewpagers from
 * viewpager_tutoring and dialog_view from dialog_views.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout2;

public class VocationalSkillsDetailActivity_ViewBinding implements Unbinder {
  private VocationalSkillsDetailActivity target;

  @UiThread
  public VocationalSkillsDetailActivity_ViewBinding(VocationalSkillsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VocationalSkillsDetailActivity_ViewBinding(VocationalSkillsDetailActivity target,
      View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // The string names the field, so a failed lookup reports which binding broke.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_youhui1 = Utils.findRequiredViewAsType(source, R.id.tv_youhui1, "field 'tv_youhui1'", TextView.class);
    target.tv_youhui2 = Utils.findRequiredViewAsType(source, R.id.tv_youhui2, "field 'tv_youhui2'", TextView.class);
    target.tv_youhui3 = Utils.findRequiredViewAsType(source, R.id.tv_youhui3, "field 'tv_youhui3'", TextView.class);
    target.tv_youhui4 = Utils.findRequiredViewAsType(source, R.id.tv_youhui4, "field 'tv_youhui4'", TextView.class);
    target.tv_youhui5 = Utils.findRequiredViewAsType(source, R.id.tv_youhui5, "field 'tv_youhui5'", TextView.class);
    target.tv_qi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tv_qi'", TextView.class);
    target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", LinearLayout.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    // The field is typed as a plain View, so it is looked up without a class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_tutoring, "field 'viewpagers'", ViewPager.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    // This view must be a ModifyTabLayout2 in the layout, or the typed lookup fails.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout2.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VocationalSkillsDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this object no longer references the activity.
    this.target = null;

    // Each field is reset to null; the activity must not touch these views after unbind.
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_title1 = null;
    target.tv_share = null;
    target.tv_youhui1 = null;
    target.tv_youhui2 = null;
    target.tv_youhui3 = null;
    target.tv_youhui4 = null;
    target.tv_youhui5 = null;
    target.tv_qi = null;
    target.rl_kefu = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.iv_fengmian = null;
    target.ll_bottom_navigation = null;
    target.rl_table = null;
    target.view = null;
    target.appbar = null;
    target.ll_ding = null;
    target.ll_ding2 = null;
    target.iv_back = null;
    target.iv_back2 = null;
    target.layout_app = null;
    target.viewpagers = null;
    target.coordinator_layout = null;
    target.mTabLayout = null;
    target.dialog_view = null;
  }
}
