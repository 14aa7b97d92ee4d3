/*
 * Connects a ClassDetailActivity to its layout by finding each required view by resource id and
 * storing it in the activity's matching field, and unbind clears those fields again. The
 * one-argument constructor searches the activity's whole window, so it works only after the
 * content view has been set. Binding and unbinding are paired: the target is kept only until
 * unbind runs.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null to detect a second call.
   */
  private ClassDetailActivity target;

  /**
   * Uses the window's decor view as the root, so each id below is looked up across the entire
   * activity window rather than a single sub-tree.
   */
  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
   * source or the view is not of the given class. A layout change that removes or retypes one of
   * these views therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    // The id and the field name differ in case: R.id.scrollview is stored in scrollView, and that
    // view must be a MyScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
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
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // The id and the field name differ: R.id.dialog_views is stored in dialog_view.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.flsv = Utils.findRequiredViewAsType(source, R.id.flsv, "field 'flsv'", FlowLayoutScrollView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field on the activity is null, so activity code that touches
    // them after unbind gets null.
    target.toolbar = null;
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
    target.tv_shop = null;
    target.layout_title = null;
    target.dialog_view = null;
    target.flsv = null;
  }
}
