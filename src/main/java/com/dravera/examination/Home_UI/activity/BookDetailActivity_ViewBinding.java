/*
 * Binds BookDetailActivity's view fields from its layout by id and releases them in unbind. The
 * fields cover product info, price labels, the banner, ten introduction images, the scroll and app
 * bar containers, and the bottom actions. Construction must come after the activity's content view
 * is set, since every lookup is required and fails on a missing id or a type mismatch.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind nulls it to mark the bindings cleared.
   */
  private BookDetailActivity target;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a string naming its field, which findRequiredViewAsType puts in its
    // exception message when the id is absent or the type does not match.
    target.pack_lv = Utils.findRequiredViewAsType(source, R.id.pack_lv, "field 'pack_lv'", NoScrollListview.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // FlexboxLayout, Toolbar and RecyclerViewBanner are written fully qualified instead of
    // imported; the lookup and type check behave the same.
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", com.google.android.flexbox.FlexboxLayout.class);
    target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", com.loonggg.rvbanner.lib.RecyclerViewBanner.class);
    // Field tv_share is filled from the iv_share id and typed ImageView, so its field name and id
    // differ; renaming either side must keep them paired.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    // scrollView comes from the lowercase scrollview id and is checked against the project's
    // MyScrollView type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    // Ten introduction image slots, iv_introduce1 to iv_introduce10, are each bound to the id of
    // the same name; adding or removing a slot needs both the layout id and the matching field.
    target.iv_introduce1 = Utils.findRequiredViewAsType(source, R.id.iv_introduce1, "field 'iv_introduce1'", ImageView.class);
    target.iv_introduce2 = Utils.findRequiredViewAsType(source, R.id.iv_introduce2, "field 'iv_introduce2'", ImageView.class);
    target.iv_introduce3 = Utils.findRequiredViewAsType(source, R.id.iv_introduce3, "field 'iv_introduce3'", ImageView.class);
    target.iv_introduce4 = Utils.findRequiredViewAsType(source, R.id.iv_introduce4, "field 'iv_introduce4'", ImageView.class);
    target.iv_introduce5 = Utils.findRequiredViewAsType(source, R.id.iv_introduce5, "field 'iv_introduce5'", ImageView.class);
    target.iv_introduce6 = Utils.findRequiredViewAsType(source, R.id.iv_introduce6, "field 'iv_introduce6'", ImageView.class);
    target.iv_introduce7 = Utils.findRequiredViewAsType(source, R.id.iv_introduce7, "field 'iv_introduce7'", ImageView.class);
    target.iv_introduce8 = Utils.findRequiredViewAsType(source, R.id.iv_introduce8, "field 'iv_introduce8'", ImageView.class);
    target.iv_introduce9 = Utils.findRequiredViewAsType(source, R.id.iv_introduce9, "field 'iv_introduce9'", ImageView.class);
    target.iv_introduce10 = Utils.findRequiredViewAsType(source, R.id.iv_introduce10, "field 'iv_introduce10'", ImageView.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // dialog_view is bound to the plural dialog_views id, so searching the layout for the field
    // name will not find it.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    // flsv is checked against the project's FlowLayoutScrollView2 class.
    target.flsv = Utils.findRequiredViewAsType(source, R.id.flsv, "field 'flsv'", FlowLayoutScrollView2.class);
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these activity fields are null, so code that runs later must not touch them.
    target.pack_lv = null;
    target.iv_icon = null;
    target.tv_price = null;
    target.tv_yuan_price = null;
    target.tv_manjian = null;
    target.tv_title = null;
    target.tv_share = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.tv_xiaonum = null;
    target.scrollView = null;
    target.iv_introduce1 = null;
    target.iv_introduce2 = null;
    target.iv_introduce3 = null;
    target.iv_introduce4 = null;
    target.iv_introduce5 = null;
    target.iv_introduce6 = null;
    target.iv_introduce7 = null;
    target.iv_introduce8 = null;
    target.iv_introduce9 = null;
    target.iv_introduce10 = null;
    target.tv_shopping = null;
    target.appbar = null;
    target.layout_title = null;
    target.dialog_view = null;
    target.flsv = null;
  }
}
