/*
 * Connects 32 view fields of VideoDetailActivitys3 to views in its layout by resource ID, covering
 * the price and title labels, the tab backgrounds, the bottom purchase bar, the video player and
 * its cover, the pager, the tab strip, the lists, the app bar and a dialog container. Each lookup
 * casts the view to the class written beside it, and a missing ID or a wrong class throws at bind
 * time. unbind() clears all 32 fields and may be called only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.play2.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;

public class VideoDetailActivitys3_ViewBinding implements Unbinder {
  private VideoDetailActivitys3 target;

  /**
   * Uses the window decor view as the root, so the content view must already be set when this
   * runs.
   */
  public VideoDetailActivitys3_ViewBinding(VideoDetailActivitys3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Several fields are bound to IDs whose names differ from the field names, so renaming one side
   * in the layout means editing the ID argument here, not just the field name.
   */
  public VideoDetailActivitys3_ViewBinding(VideoDetailActivitys3 target, View source) {
    this.target = target;

    // The field tv_price is bound to the ID tv_prices, not tv_price.
    target.tv_price = Utils.findRequiredViewAsType(source,R.id.tv_prices, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_jieshao_background = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_background, "field 'tv_jieshao_background'", TextView.class);
    target.tv_mulu_background = Utils.findRequiredViewAsType(source, R.id.tv_mulu_background, "field 'tv_mulu_background'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_weiwanjie = Utils.findRequiredViewAsType(source, R.id.tv_weiwanjie, "field 'tv_weiwanjie'", TextView.class);
    // Looked up as a LinearLayout despite its rl_ prefix, so the view with this ID must be a
    // LinearLayout or one of its subclasses; the same holds for rl_table.
    target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", LinearLayout.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source,R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    // The layout must declare the project's own SuperPlayerView class for this ID, or the cast
    // check fails.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source,R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source,R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source,R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.rl_table = Utils.findRequiredViewAsType(source,R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    // The field ll_start is bound to the ID ll_startss.
    target.ll_start = Utils.findRequiredViewAsType(source,R.id.ll_startss, "field 'll_start'", LinearLayout.class);
    target.iv_start= Utils.findRequiredViewAsType(source,R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.tv_shiting=Utils.findRequiredViewAsType(source,R.id.tv_shiting, "field 'tv_shiting'", TextView.class);
    target.tv_xiajia=Utils.findRequiredViewAsType(source,R.id.tv_xiajia, "field 'tv_xiajia'", TextView.class);
    target.tv_bo_number=Utils.findRequiredViewAsType(source,R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.layout_player=Utils.findRequiredViewAsType(source,R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    // The field viewpagers is bound to the ID viewpager_video.
    target.viewpagers=Utils.findRequiredViewAsType(source,R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout=Utils.findRequiredViewAsType(source,R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.recy_jieshao=Utils.findRequiredViewAsType(source,R.id.recy_jieshao, "field 'recy_jieshao'", RecyclerView.class);
    // The view with this ID must be a NoScrollListview, not a plain ListView.
    target.jieshao_lv=Utils.findRequiredViewAsType(source,R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
    target.iv_duihuan=Utils.findRequiredViewAsType(source,R.id.iv_duihuan, "field 'iv_duihuan'", ImageView.class);
    target.appbar=Utils.findRequiredViewAsType(source,R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_title=Utils.findRequiredViewAsType(source,R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // Looked up without a class check, so a view of any type with this ID is accepted.
    target.view=Utils.findRequiredView(source,R.id.view, "field 'view'");
    // The field dialog_view is bound to the ID dialog_views.
    target.dialog_view=Utils.findRequiredViewAsType(source,R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    // A second unbind throws because the target has already been cleared.
    VideoDetailActivitys3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 32 fields assigned in the constructor is set back to null here and below, so the
    // activity holds no references to its views after unbinding.
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_yushou= null;
    target.tv_title1= null;
    target.tv_share= null;
    target.tv_jieshao_background= null;
    target.tv_mulu_background= null;
    target.tv_no= null;
    target.tv_weiwanjie= null;
    target.rl_kefu= null;
    target.tv_kefu= null;
    target.tv_shopping= null;
    target.tv_purchase= null;

    target.mSuperPlayerView= null;
    target.iv_fengmian= null;
    target.ll_bottom_navigation= null;
    target.rl_table= null;
    target.ll_start= null;
    target.iv_start= null;
    target.tv_shiting= null;
    target.tv_xiajia= null;
    target.tv_bo_number= null;
    target.layout_player= null;
    target.viewpagers= null;
    target.mTabLayout= null;
    target.recy_jieshao= null;
    target.jieshao_lv= null;
    target.iv_duihuan= null;
    target.appbar= null;
    target.layout_title= null;
    target.view= null;
    target.dialog_view= null;
  }
}
