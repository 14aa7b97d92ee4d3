/*
 * Connects the views in StudyVideoDetailActivity3's layout to the activity's fields, and later
 * clears them. The constructor looks up twenty-one ids under a root view and writes each match
 * into the activity. unbind then sets the same fields back to null and drops its reference to the
 * activity. The two calls must run in that order, and unbind only once, because a second call
 * throws.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.play2.SuperPlayerView;

public class StudyVideoDetailActivity3_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private StudyVideoDetailActivity3 target;

  public StudyVideoDetailActivity3_ViewBinding(StudyVideoDetailActivity3 target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, but every id below must exist under it with a compatible type.
   */
  public StudyVideoDetailActivity3_ViewBinding(StudyVideoDetailActivity3 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if its id is missing or the view is
    // of another class, so a layout change fails here and not later on first use.
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_mulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tv_mulu'", TextView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", NoScrollListview.class);
    // This player is the SuperPlayerView from the play2 package, so the layout's
    // superVodPlayerView must be that class.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    // The id and the field name differ only in case here (scrollview vs scrollView), as
    // dialog_views and dialog_view do below. Renaming either side means changing both the id and
    // the quoted name.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.ll_jiangyi = Utils.findRequiredViewAsType(source, R.id.ll_jiangyi, "field 'll_jiangyi'", RelativeLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandLayout.class);
    target.tv_zhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyVideoDetailActivity3 target = this.target;
    // Copying to a local first lets the reference be cleared before the fields; a second call then
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field bound above stops the activity holding the view tree; this list must
    // match the constructor's list.
    target.tv_huancun = null;
    target.tv_share = null;
    target.tv_mulu = null;
    target.mulu_lv = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.rl_table = null;
    target.ll_start = null;
    target.scrollView = null;
    target.appbar = null;
    target.tv_no = null;
    target.layout_player = null;
    target.ll_jiangyi = null;
    target.expandLayout = null;
    target.tv_zhankai = null;
    target.iv_zhankai = null;
    target.webview = null;
    target.ll_null = null;
    target.ll_null2 = null;
    target.progressBar = null;
    target.dialog_view = null;
  }
}
