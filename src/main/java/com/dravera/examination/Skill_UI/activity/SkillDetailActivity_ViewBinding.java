/*
 * Fills a SkillDetailActivity's view fields from its layout and clears them again. Each
 * constructor looks up every listed id under a source view, casts the view to the field's declared
 * type and stores it in the target; unbind sets those same fields back to null. The one-argument
 * form uses the activity window's decor view as the source, so the layout must already be set on
 * the window. Utils.findRequiredViewAsType throws when an id is absent or its view has another
 * type, and names the quoted field in the message.
 */
package com.dravera.examination.Skill_UI.activity;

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
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;

public class SkillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, which is how a second unbind is detected.
   */
  private SkillDetailActivity target;

  public SkillDetailActivity_ViewBinding(SkillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all these ids, such as an inflated root. A missing
   * id stops construction with the fields assigned before it already set.
   */
  public SkillDetailActivity_ViewBinding(SkillDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    // Several fields differ from their ids: tv_price reads tv_prices1, tv_share is an ImageView
    // read from iv_share, ll_start reads ll_startss, viewpagers reads viewpager_video, dialog_view
    // reads dialog_views, mSuperPlayerView reads superVodPlayerView and mAliyunVodPlayerView reads
    // video_view. Renaming one of these ids means editing this class as well as the layout.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices1, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_startss, "field 'll_start'", LinearLayout.class);
    target.tv_xiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tv_xiajia'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // view is stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.zhengshu_lv = Utils.findRequiredViewAsType(source, R.id.zhengshu_lv, "field 'zhengshu_lv'", NoScrollListview.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    // Both player views are required, so the layout must hold superVodPlayerView and video_view
    // together or binding fails.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    SkillDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor's. A field bound above but left out here would keep its
    // view referenced after unbind; from here on, the activity sees null in each of these fields.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_title1 = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_share = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.iv_fengmian = null;
    target.ll_bottom_navigation = null;
    target.ll_start = null;
    target.tv_xiajia = null;
    target.tv_bo_number = null;
    target.layout_player = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.appbar = null;
    target.layout_title = null;
    target.view = null;
    target.dialog_view = null;
    target.coordinator_layout = null;
    target.zhengshu_lv = null;
    target.playerImageView = null;
    target.layout_app = null;
    target.mSuperPlayerView = null;
    target.mAliyunVodPlayerView = null;
  }
}
