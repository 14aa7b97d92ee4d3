/*
 * Wires the views of a video-detail screen into fields of VideoDetailActivitys and later releases
 * them. A constructor looks up each view by resource id under one root view and assigns it to the
 * matching activity field; unbind() sets every one of those fields back to null. The activity must
 * create this object after its layout is inflated, and call unbind() at most once.
 */
package com.dravera.examination.Home_UI.activity;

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
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;

public class VideoDetailActivitys_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() runs; a null value here is what marks the bindings as
   * already cleared.
   */
  private VideoDetailActivitys target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  public VideoDetailActivitys_ViewBinding(VideoDetailActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is relative to source, so any view bound here must sit inside that
   * hierarchy.
   */
  public VideoDetailActivitys_ViewBinding(VideoDetailActivitys target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // description names the field in the message. A failure partway leaves the fields assigned
    // before it already set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The layout id tv_prices1 does not match the field name, so renaming either side means
    // updating this line as well.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices1, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    // Although its name reads like a text field, tv_share is bound and cast as an ImageView.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
    target.flsv = Utils.findRequiredViewAsType(source, R.id.flsv, "field 'flsv'", FlowLayoutScrollView2.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_weiwanjie = Utils.findRequiredViewAsType(source, R.id.tv_weiwanjie, "field 'tv_weiwanjie'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    // The layout uses ll_starts while the field is ll_start; the lookup is by id, not by field
    // name.
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_starts, "field 'll_start'", LinearLayout.class);
    target.tv_xiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tv_xiajia'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
    target.iv_duihuan = Utils.findRequiredViewAsType(source, R.id.iv_duihuan, "field 'iv_duihuan'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // Bound without a type check, so any View class at this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    // Bound alongside mSuperPlayerView, so the layout must contain both the superVodPlayerView and
    // video_view players.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivitys target = this.target;
    // A second unbind() call reaches this check and throws instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields means that even if a later step fails, a
    // repeated call is still rejected.
    this.target = null;

    // Dropping each reference lets the activity release its views; any code that touches these
    // fields after unbind() gets null.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_yushou = null;
    target.tv_title1 = null;
    target.tv_share = null;
    target.flsv = null;
    target.tv_no = null;
    target.tv_weiwanjie = null;
    target.tv_kefu = null;
    target.tv_shopping = null;
    target.tv_shop = null;
    target.tv_purchase = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.ll_bottom_navigation = null;
    target.ll_start = null;
    target.tv_xiajia = null;
    target.tv_bo_number = null;
    target.layout_player = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.jieshao_lv = null;
    target.iv_duihuan = null;
    target.appbar = null;
    target.layout_title = null;
    target.view = null;
    target.dialog_view = null;
    target.coordinator_layout = null;
    target.mAliyunVodPlayerView = null;
  }
}
