/*
 * Binds twenty-nine views of the training detail screen into fields of the activity and clears
 * them again through ButterKnife's Unbinder. The constructor pairs each resource id with a field,
 * and several ids differ from their field names, so searching the layout for a field name can miss
 * its view. Both a SuperPlayerView and an AliyunVodPlayerView are required lookups, so the layout
 * must contain both. unbind nulls every field the constructor set and may be called only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;

public class VocationalTrainingDetailActivity_ViewBinding implements Unbinder {
  private VocationalTrainingDetailActivity target;

  public VocationalTrainingDetailActivity_ViewBinding(VocationalTrainingDetailActivity target) {
    // Uses the window's decor view as the search root, which contains the layout only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VocationalTrainingDetailActivity_ViewBinding(VocationalTrainingDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or its view is not the given class; lookups stop at the first failure, leaving later
    // fields null.
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    // tv_share is bound as an ImageView, so the layout element with this id must be an ImageView
    // or a subclass of it.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
    target.tv_jieshao_background = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_background, "field 'tv_jieshao_background'", TextView.class);
    target.tv_mulu_background = Utils.findRequiredViewAsType(source, R.id.tv_mulu_background, "field 'tv_mulu_background'", TextView.class);
    // rl_kefu and rl_table below are bound as LinearLayout, so the layout elements with those ids
    // must be LinearLayouts.
    target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", LinearLayout.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    // The layout id ll_startss differs from the field name ll_start; renaming either side means
    // updating this line.
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_startss, "field 'll_start'", LinearLayout.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.tv_shiting = Utils.findRequiredViewAsType(source, R.id.tv_shiting, "field 'tv_shiting'", TextView.class);
    target.tv_xiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tv_xiajia'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    // Here too the ids viewpager_video and tabLayout do not match the fields viewpagers and
    // mTabLayout.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.recy_jieshao = Utils.findRequiredViewAsType(source, R.id.recy_jieshao, "field 'recy_jieshao'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // findRequiredView does no type check, so a view of any class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Id dialog_views feeds the field dialog_view.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.zhengshu_lv = Utils.findRequiredViewAsType(source, R.id.zhengshu_lv, "field 'zhengshu_lv'", NoScrollListview.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    // The id video_view holds the AliyunVodPlayerView; the view must be that class or a subclass
    // of it.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    VocationalTrainingDetailActivity target = this.target;
    // A second unbind finds the reference cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added above needs a
    // matching line here, or the activity keeps referencing that view after unbind.
    target.tv_yushou = null;
    target.tv_title1 = null;
    target.tv_share = null;
    target.tv_jieshao_background = null;
    target.tv_mulu_background = null;
    target.rl_kefu = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.ll_bottom_navigation = null;
    target.rl_table = null;
    target.ll_start = null;
    target.iv_start = null;
    target.tv_shiting = null;
    target.tv_xiajia = null;
    target.tv_bo_number = null;
    target.layout_player = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.recy_jieshao = null;
    target.appbar = null;
    target.layout_title = null;
    target.view = null;
    target.dialog_view = null;
    target.coordinator_layout = null;
    target.zhengshu_lv = null;
    target.playerImageView = null;
    target.mAliyunVodPlayerView = null;
  }
}
