/*
 * Binds 24 fields of StudyAliyunVideoDetailActivity to views by id and sets all of them back to
 * null in unbind. The bound views include two players, a SuperPlayerView and an
 * AliyunVodPlayerView, plus a PDFView, an ExpandLayout with its tv_zhankai and iv_zhankai
 * controls, a NoScrollListview, and three separate placeholders: ll_null, ll_null2 and ll_null3.
 * Each lookup is required and cast to the class given, so the activity's layout must contain every
 * id with a matching view type or binding fails. unbind can be called only once per instance.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class StudyAliyunVideoDetailActivity_ViewBinding implements Unbinder {
  private StudyAliyunVideoDetailActivity target;

  public StudyAliyunVideoDetailActivity_ViewBinding(StudyAliyunVideoDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StudyAliyunVideoDetailActivity_ViewBinding(StudyAliyunVideoDetailActivity target,
      View source) {
    this.target = target;

    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", NoScrollListview.class);
    // Field names and ids differ in several places: mSuperPlayerView comes from
    // superVodPlayerView, scrollView from scrollview, dialog_view from dialog_views, mLayoutTitle
    // from layout_title and mAliyunVodPlayerView from video_view. Renaming an id means editing
    // these lookups.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    // The field type follows the class argument, not the name: rl_table is bound as a
    // LinearLayout, while ll_jiangyi and layout_player are bound as RelativeLayouts.
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.ll_jiangyi = Utils.findRequiredViewAsType(source, R.id.ll_jiangyi, "field 'll_jiangyi'", RelativeLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandLayout.class);
    target.tv_zhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.ll_jiazai = Utils.findRequiredViewAsType(source, R.id.ll_jiazai, "field 'll_jiazai'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.ll_null3 = Utils.findRequiredViewAsType(source, R.id.ll_null3, "field 'll_null3'", LinearLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    StudyAliyunVideoDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added there needs a matching
    // line here too.
    target.tv_huancun = null;
    target.tv_share = null;
    target.mulu_lv = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.rl_table = null;
    target.ll_start = null;
    target.scrollView = null;
    target.tv_no = null;
    target.layout_player = null;
    target.ll_jiangyi = null;
    target.expandLayout = null;
    target.tv_zhankai = null;
    target.iv_zhankai = null;
    target.ll_null = null;
    target.ll_null2 = null;
    target.ll_jiazai = null;
    target.dialog_view = null;
    target.iv_back = null;
    target.tv_title = null;
    target.mLayoutTitle = null;
    target.pdfView = null;
    target.ll_null3 = null;
    target.mAliyunVodPlayerView = null;
  }
}
