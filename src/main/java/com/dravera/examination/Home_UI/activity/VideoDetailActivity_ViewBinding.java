/*
 * Looks up the detail screen's views by id inside a root view and stores each one in a matching
 * field of a VideoDetailActivity, then clears those fields again when unbound. The constructor
 * must run after the activity's layout exists, because every lookup is required: Butter Knife
 * throws if an id is missing or the view has the wrong type. After unbind() the activity's view
 * fields are null, and a second unbind() call throws.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is set to null in unbind(), and that null
   * doubles as the marker that bindings were already cleared.
   */
  private VideoDetailActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content
   * rather than one sub-tree.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in field order; the first missing or mistyped view stops the constructor with
   * an exception and leaves later fields unset.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the target field and is only used in the exception message when a
    // lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The layout id and the field name differ here (tv_prices1 vs tv_price), as they also do for
    // ll_starts/ll_start, viewpager_video/viewpagers and dialog_views/dialog_view, so renaming
    // either side needs care.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices1, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_weiwanjie = Utils.findRequiredViewAsType(source, R.id.tv_weiwanjie, "field 'tv_weiwanjie'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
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
    // These two are fetched as plain View with no type check, so any view class in the layout
    // satisfies them.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first so the guard and the clearing below work on the same
    // reference after this.target is nulled.
    VideoDetailActivity target = this.target;
    // Makes unbind() one-shot: calling it twice fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means code touching these fields after unbind() will hit null,
    // so lifecycle callbacks that run later must not use them.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_yushou = null;
    target.tv_title1 = null;
    target.iv_share = null;
    target.tv_no = null;
    target.tv_weiwanjie = null;
    target.tv_kefu = null;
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
    target.view1 = null;
    target.dialog_view = null;
    target.coordinator_layout = null;
    target.mFlexboxLayout = null;
    target.mAliyunVodPlayerView = null;
  }
}
