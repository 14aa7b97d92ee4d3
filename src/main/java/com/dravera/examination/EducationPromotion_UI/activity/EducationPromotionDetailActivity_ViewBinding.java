/*
 * Assigns each @BindView field of EducationPromotionDetailActivity the view with its id from a
 * root view, and sets every field back to null in unbind. The one-argument constructor uses the
 * activity's decor view as the root, so the layout must already be set when it runs.
 * Utils.findRequiredViewAsType fails with the given field description when a view is missing or
 * has another type.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout;

public class EducationPromotionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private EducationPromotionDetailActivity target;

  public EducationPromotionDetailActivity_ViewBinding(
      EducationPromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducationPromotionDetailActivity_ViewBinding(
      EducationPromotionDetailActivity target, View source) {
    this.target = target;

    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title1'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_fengmian'", ImageView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Uses findRequiredView without a type because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EducationPromotionDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.iv_share = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.iv_fengmian = null;
    target.ll_bottom_navigation = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.appbar = null;
    target.view = null;
    target.dialog_view = null;
  }
}
