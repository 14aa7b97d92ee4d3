/*
 * Binds AskAnswerDetailActivity's views to its fields. The constructor looks up each required view
 * in a source view by resource id, casts it to the field's declared class and stores it in the
 * matching activity field. unbind() later sets all of those fields back to null. The one-argument
 * constructor searches the activity window's decor view, so it must run after the content view is
 * set. Construction fails with an exception if a listed id is absent or holds a view of another
 * class; the quoted field name identifies which one.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class AskAnswerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind(), which is how a second
   * unbind() is detected.
   */
  private AskAnswerDetailActivity target;

  /**
   * Searches the whole window, so the layout must already be inflated into it.
   */
  public AskAnswerDetailActivity_ViewBinding(AskAnswerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains every id below works as the source, for example an inflated layout
   * that is not attached to the window.
   */
  public AskAnswerDetailActivity_ViewBinding(AskAnswerDetailActivity target, View source) {
    this.target = target;

    target.tv_add_ask = Utils.findRequiredViewAsType(source, R.id.tv_add_ask, "field 'tv_add_ask'", TextView.class);
    target.wenda_lv = Utils.findRequiredViewAsType(source, R.id.wenda_lv, "field 'wenda_lv'", NoScrollListview.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iv_jubao = Utils.findRequiredViewAsType(source, R.id.iv_jubao, "field 'iv_jubao'", ImageView.class);
    target.iv_chouceng = Utils.findRequiredViewAsType(source, R.id.iv_chouceng, "field 'iv_chouceng'", ImageView.class);
    target.ll_zhankai = Utils.findRequiredViewAsType(source, R.id.ll_zhankai, "field 'll_zhankai'", RelativeLayout.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.ll_bianji = Utils.findRequiredViewAsType(source, R.id.ll_bianji, "field 'll_bianji'", LinearLayout.class);
    target.tv_recount = Utils.findRequiredViewAsType(source, R.id.tv_recount, "field 'tv_recount'", TextView.class);
    target.recy_wenda = Utils.findRequiredViewAsType(source, R.id.recy_wenda, "field 'recy_wenda'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The field name differs from the resource id here; the description string carries the field
    // name, so a lookup error points at the Java field rather than the id.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_huifu = Utils.findRequiredViewAsType(source, R.id.ll_huifu, "field 'll_huifu'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AskAnswerDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity even though the
    // fields are nulled afterwards.
    this.target = null;

    // Nulls every field assigned in the constructor so the views can be released with the
    // activity; any use of these fields after unbinding sees null.
    target.tv_add_ask = null;
    target.wenda_lv = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_xiaonum = null;
    target.appbar = null;
    target.iv_jubao = null;
    target.iv_chouceng = null;
    target.ll_zhankai = null;
    target.iv_zhankai = null;
    target.ll_null = null;
    target.tv_share = null;
    target.ll_bianji = null;
    target.tv_recount = null;
    target.recy_wenda = null;
    target.tv_name = null;
    target.mSwipeRefreshLayout = null;
    target.scrollview = null;
    target.tv_buttom = null;
    target.tv_status = null;
    target.ll_huifu = null;
    target.ll_bottom = null;
  }
}
