/*
 * Connects each @BindView field of DreamVipDetailActivity to its view and later releases them. The
 * constructors look up every id under a source view, check that it has the declared type and
 * assign it to the activity field. unbind nulls the same fields and clears target, so it may be
 * called only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;

public class DreamVipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private DreamVipDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public DreamVipDetailActivity_ViewBinding(DreamVipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has
   * another type, so the layout must contain every id listed here.
   */
  public DreamVipDetailActivity_ViewBinding(DreamVipDetailActivity target, View source) {
    this.target = target;

    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle =
        Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_icon =
        Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_price =
        Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_yuan_price =
        Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_manjian =
        Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
    target.tv_title =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_share =
        Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
    target.tv_kefu =
        Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase =
        Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_xiaonum =
        Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    // The layout id is lowercase scrollview while the field is scrollView; the description string
    // names the field for error messages.
    target.scrollView =
        Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.iv_introduce1 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce1, "field 'iv_introduce1'", ImageView.class);
    target.iv_introduce2 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce2, "field 'iv_introduce2'", ImageView.class);
    target.iv_introduce3 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce3, "field 'iv_introduce3'", ImageView.class);
    target.iv_introduce4 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce4, "field 'iv_introduce4'", ImageView.class);
    target.iv_introduce5 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce5, "field 'iv_introduce5'", ImageView.class);
    target.iv_introduce6 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce6, "field 'iv_introduce6'", ImageView.class);
    target.iv_introduce7 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce7, "field 'iv_introduce7'", ImageView.class);
    target.iv_introduce8 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce8, "field 'iv_introduce8'", ImageView.class);
    target.iv_introduce9 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce9, "field 'iv_introduce9'", ImageView.class);
    target.iv_introduce10 =
        Utils.findRequiredViewAsType(source, R.id.iv_introduce10, "field 'iv_introduce10'", ImageView.class);
    target.layout_title =
        Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // Id dialog_views binds to the field dialog_view.
    target.dialog_view =
        Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.flsv =
        Utils.findRequiredViewAsType(source, R.id.flsv, "field 'flsv'", FlowLayoutScrollView2.class);
  }

  /**
   * Clears every field set by the constructor so the activity no longer holds the views; a second
   * call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    DreamVipDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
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
    target.layout_title = null;
    target.dialog_view = null;
    target.flsv = null;
  }
}
