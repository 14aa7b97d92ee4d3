/*
 * Binds a MyVideoCourseDetailActivity's view fields to views found by id in a root view, and
 * clears them on unbind. Every lookup is required: Utils.findRequiredViewAsType fails if the id is
 * missing or the view is not of the declared class. The layout must therefore contain all
 * thirty-one views, including both player views and the PDF view. Binding is done once in the
 * constructor, and unbind can run only once per binding object.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class MyVideoCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to detect a repeat call.
   */
  private MyVideoCourseDetailActivity target;

  /**
   * Takes the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public MyVideoCourseDetailActivity_ViewBinding(MyVideoCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each string argument names the field in the failure message and has no other effect.
   */
  public MyVideoCourseDetailActivity_ViewBinding(MyVideoCourseDetailActivity target, View source) {
    this.target = target;

    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", ListView.class);
    target.mulu_lv2 = Utils.findRequiredViewAsType(source, R.id.mulu_lv2, "field 'mulu_lv2'", ListView.class);
    // The id superVodPlayerView is stored in mSuperPlayerView, and the next line stores video_view
    // in mAliyunVodPlayerView; both players are required.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    // Id and field differ in case here: scrollview maps to scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.layout_player2 = Utils.findRequiredViewAsType(source, R.id.layout_player2, "field 'layout_player2'", RelativeLayout.class);
    // ll_jiangyi must be a RelativeLayout in the layout, while ll_jiangyi2 must be a LinearLayout,
    // despite the matching prefix.
    target.ll_jiangyi = Utils.findRequiredViewAsType(source, R.id.ll_jiangyi, "field 'll_jiangyi'", RelativeLayout.class);
    target.ll_jiangyi2 = Utils.findRequiredViewAsType(source, R.id.ll_jiangyi2, "field 'll_jiangyi2'", LinearLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandLayout.class);
    target.tv_zhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_jiazai = Utils.findRequiredViewAsType(source, R.id.ll_jiazai, "field 'll_jiazai'", LinearLayout.class);
    // The id dialog_views, with an s, fills the field dialog_view.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_sandian = Utils.findRequiredViewAsType(source, R.id.iv_sandian, "field 'iv_sandian'", ImageView.class);
    // The id layout_title fills mLayoutTitle.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    // The declared class comes from the barteksc PDF viewer library, so the layout must use that
    // exact view.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.ll_null3 = Utils.findRequiredViewAsType(source, R.id.ll_null3, "field 'll_null3'", LinearLayout.class);
    target.ll_null4 = Utils.findRequiredViewAsType(source, R.id.ll_null4, "field 'll_null4'", LinearLayout.class);
    target.tv_xuanji = Utils.findRequiredViewAsType(source, R.id.tv_xuanji, "field 'tv_xuanji'", TextView.class);
    target.tv_xuanji2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanji2, "field 'tv_xuanji2'", TextView.class);
    target.ll_xuanji_all = Utils.findRequiredViewAsType(source, R.id.ll_xuanji_all, "field 'll_xuanji_all'", LinearLayout.class);
    target.ll_xuanji_all2 = Utils.findRequiredViewAsType(source, R.id.ll_xuanji_all2, "field 'll_xuanji_all2'", LinearLayout.class);
    target.iv_xuanji_delete = Utils.findRequiredViewAsType(source, R.id.iv_xuanji_delete, "field 'iv_xuanji_delete'", ImageView.class);
    target.iv_xuanji_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_xuanji_delete2, "field 'iv_xuanji_delete2'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyVideoCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the thirty-one fields so the check above throws on a second call.
    this.target = null;

    target.mulu_lv = null;
    target.mulu_lv2 = null;
    target.mSuperPlayerView = null;
    target.mAliyunVodPlayerView = null;
    target.iv_fengmian = null;
    target.ll_start = null;
    target.scrollView = null;
    target.tv_no = null;
    target.layout_player = null;
    target.layout_player2 = null;
    target.ll_jiangyi = null;
    target.ll_jiangyi2 = null;
    target.expandLayout = null;
    target.tv_zhankai = null;
    target.iv_zhankai = null;
    target.ll_null = null;
    target.ll_jiazai = null;
    target.dialog_view = null;
    target.iv_back = null;
    target.tv_title = null;
    target.iv_sandian = null;
    target.mLayoutTitle = null;
    target.pdfView = null;
    target.ll_null3 = null;
    target.ll_null4 = null;
    target.tv_xuanji = null;
    target.tv_xuanji2 = null;
    target.ll_xuanji_all = null;
    target.ll_xuanji_all2 = null;
    target.iv_xuanji_delete = null;
    target.iv_xuanji_delete2 = null;
  }
}
