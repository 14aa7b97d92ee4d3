/*
 * Finds the detail screen's views by id and stores them in the activity's fields. With only the
 * activity given, the window's decor view is the search root. Every lookup is required and throws
 * if its id is missing or the view has another type. unbind clears each field once.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout9;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  private LiveDetailActivity target;

  /**
   * Searching the decor view needs the content view already set, or the required lookups fail.
   */
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field tvToolBarTitle takes the view with id toolbar_title.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_fu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tv_fu'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    // Bound as a plain View, so no type check is made for this field.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.ll_starts1 = Utils.findRequiredViewAsType(source, R.id.ll_starts1, "field 'll_starts1'", LinearLayout.class);
    target.ll_starts2 = Utils.findRequiredViewAsType(source, R.id.ll_starts2, "field 'll_starts2'", LinearLayout.class);
    target.ll_starts3 = Utils.findRequiredViewAsType(source, R.id.ll_starts3, "field 'll_starts3'", LinearLayout.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.iv_start2 = Utils.findRequiredViewAsType(source, R.id.iv_start2, "field 'iv_start2'", ImageView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
    target.tv_status3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tv_status3'", TextView.class);
    target.iv_stas = Utils.findRequiredViewAsType(source, R.id.iv_stas, "field 'iv_stas'", ImageView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    // The field viewpagers takes the view with id viewpager_video, not viewpager.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
    // The view must be a ModifyTabLayout9, or the lookup throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout9.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // The field dialog_view takes the view with id dialog_views.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    target.tv_jubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tv_jubao'", TextView.class);
  }

  /**
   * Sets every bound field to null so the views can be freed with the activity.
   */
  @Override
  public void unbind() {
    LiveDetailActivity target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_price = null;
    target.tv_fu = null;
    target.tv_yuan_price = null;
    target.iv_share = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.tv_title = null;
    target.iv_fengmian = null;
    target.view = null;
    target.ll_bottom_navigation = null;
    target.ll_starts1 = null;
    target.ll_starts2 = null;
    target.ll_starts3 = null;
    target.tv_time1 = null;
    target.iv_start2 = null;
    target.tv_status2 = null;
    target.tv_status3 = null;
    target.iv_stas = null;
    target.tv_bo_number = null;
    target.layout_player = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.appbar = null;
    target.layout_title = null;
    target.dialog_view = null;
    target.coordinator_layout = null;
    target.playerImageView = null;
    target.layout_app = null;
    target.tv_jubao = null;
  }
}
