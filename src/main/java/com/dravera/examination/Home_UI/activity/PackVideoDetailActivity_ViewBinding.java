/*
 * Binds PackVideoDetailActivity's annotated view fields by looking up each id in a root view and
 * checking its type, and sets them back to null on unbind. The one-argument constructor uses the
 * activity's decor view as the root, so the activity's content must already be set when binding
 * happens. After unbind, this holder cannot be unbound again.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class PackVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private PackVideoDetailActivity target;

  public PackVideoDetailActivity_ViewBinding(PackVideoDetailActivity target) {
    // Uses the whole window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another type, makes
   * Utils.findRequiredViewAsType throw an error that names the field.
   */
  public PackVideoDetailActivity_ViewBinding(PackVideoDetailActivity target, View source) {
    this.target = target;

    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
    target.pack_lv = Utils.findRequiredViewAsType(source, R.id.pack_lv, "field 'pack_lv'", NoScrollListview.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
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
    PackVideoDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder stops referring to the activity as soon as
    // unbinding starts.
    this.target = null;

    target.tv_purchase = null;
    target.jieshao_lv = null;
    target.pack_lv = null;
    target.iv_icon = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.scrollView = null;
    target.layout_title = null;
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
