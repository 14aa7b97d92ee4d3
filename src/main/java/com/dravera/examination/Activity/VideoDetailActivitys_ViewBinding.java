/*
 * Binds twenty-eight views of VideoDetailActivitys to its fields and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument one looks
 * up each id in the given source view. No click listeners are set here, so unbind only nulls the
 * fields. It fails if called a second time.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.play.SuperPlayerView;

public class VideoDetailActivitys_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also marks that the bindings have already been cleared.
   */
  private VideoDetailActivitys target;

  @UiThread
  public VideoDetailActivitys_ViewBinding(VideoDetailActivitys target) {
    // Searches from the window's decor view, so views anywhere in the activity's window are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivitys_ViewBinding(VideoDetailActivitys target, View source) {
    this.target = target;

    // Field and id differ: tv_price comes from R.id.tv_prices, so renaming either side must keep
    // this mapping. findRequiredViewAsType throws if the id is absent or the class does not match.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
    target.tv_mulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tv_mulu'", TextView.class);
    target.tv_jieshao_background = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_background, "field 'tv_jieshao_background'", TextView.class);
    target.tv_mulu_background = Utils.findRequiredViewAsType(source, R.id.tv_mulu_background, "field 'tv_mulu_background'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_weiwanjie = Utils.findRequiredViewAsType(source, R.id.tv_weiwanjie, "field 'tv_weiwanjie'", TextView.class);
    // rl_kefu is requested as a LinearLayout, so the layout element for this id must be a
    // LinearLayout or a subclass, or binding throws.
    target.rl_kefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rl_kefu'", LinearLayout.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_duihuanma = Utils.findRequiredViewAsType(source, R.id.tv_duihuanma, "field 'tv_duihuanma'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", NoScrollListview.class);
    // mSuperPlayerView is found under R.id.superVodPlayerView, not under an id matching its field
    // name.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    // ll_start uses R.id.ll_startss, and that exact id is the one the layout must define.
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_startss, "field 'll_start'", LinearLayout.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.tv_shiting = Utils.findRequiredViewAsType(source, R.id.tv_shiting, "field 'tv_shiting'", TextView.class);
    // scrollView comes from the lower-case id R.id.scrollview.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    // recy_jieshao is only located here; its adapter and layout manager are not set in this class.
    target.recy_jieshao = Utils.findRequiredViewAsType(source, R.id.recy_jieshao, "field 'recy_jieshao'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivitys target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity sees null in every bound field, so code that runs after
    // unbind must not touch these views.
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_yushou = null;
    target.tv_title1 = null;
    target.tv_share = null;
    target.tv_jieshao = null;
    target.tv_mulu = null;
    target.tv_jieshao_background = null;
    target.tv_mulu_background = null;
    target.tv_no = null;
    target.tv_weiwanjie = null;
    target.rl_kefu = null;
    target.tv_kefu = null;
    target.tv_huancun = null;
    target.tv_duihuanma = null;
    target.tv_purchase = null;
    target.mulu_lv = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.ll_bottom_navigation = null;
    target.rl_table = null;
    target.ll_start = null;
    target.iv_start = null;
    target.tv_shiting = null;
    target.scrollView = null;
    target.appbar = null;
    target.tv_bo_number = null;
    target.recy_jieshao = null;
  }
}
