/*
 * Connects BookDetailActivity's view fields to its layout by resource id, and sets them all back
 * to null in unbind. The fields are a list, an icon, several text labels, a custom scroll view, an
 * app bar and ten numbered image views. Utils.findRequiredViewAsType looks up each id under the
 * given root and checks the view's type. It fails if the id is missing or the class does not
 * match, so the layout must declare every id with a compatible view class. Fields are assigned
 * straight into the activity, so they must stay non-private and in this package. After unbind, any
 * code in the activity that still reads these fields will see null.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // The layout's pack_lv view must be a NoScrollListview or a subclass of it. A plain ListView
    // there would fail the type check.
    target.pack_lv = Utils.findRequiredViewAsType(source, R.id.pack_lv, "field 'pack_lv'", NoScrollListview.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    // Field name and id differ only in case. The lookup uses the lowercase id scrollview, and the
    // layout view must be a MyScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    // The appbar id must refer to a Material AppBarLayout and not a general toolbar.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The ten image fields map one to one to ids iv_introduce1 through iv_introduce10. Adding or
    // removing one means changing the activity field, this lookup and the matching null line in
    // unbind.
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
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind call throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference first, so this binder no longer holds the activity even though
    // its fields are nulled afterwards.
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order, which releases the
    // views with the activity.
    target.pack_lv = null;
    target.iv_icon = null;
    target.tv_price = null;
    target.tv_manjian = null;
    target.tv_title = null;
    target.tv_share = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.tv_xiaonum = null;
    target.scrollView = null;
    target.appbar = null;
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
  }
}
