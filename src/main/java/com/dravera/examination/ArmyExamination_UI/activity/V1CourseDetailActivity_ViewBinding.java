/*
 * ButterKnife binding for V1CourseDetailActivity: the constructor finds 25 views under the root
 * view and assigns them to the activity's fields, and unbind() nulls the same fields in the same
 * order. Several ids differ from their field names, so the id given to each lookup is what must
 * exist in the layout.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout;

public class V1CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as cleared.
   */
  private V1CourseDetailActivity target;

  public V1CourseDetailActivity_ViewBinding(V1CourseDetailActivity target) {
    // Defaults the search root to the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public V1CourseDetailActivity_ViewBinding(V1CourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class, with
    // the quoted field text in the message; tv_price is bound from tv_prices, not tv_price.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
    target.tv_youhui1 = Utils.findRequiredViewAsType(source, R.id.tv_youhui1, "field 'tv_youhui1'", TextView.class);
    target.tv_youhui2 = Utils.findRequiredViewAsType(source, R.id.tv_youhui2, "field 'tv_youhui2'", TextView.class);
    target.tv_youhui3 = Utils.findRequiredViewAsType(source, R.id.tv_youhui3, "field 'tv_youhui3'", TextView.class);
    target.tv_youhui4 = Utils.findRequiredViewAsType(source, R.id.tv_youhui4, "field 'tv_youhui4'", TextView.class);
    target.tv_youhui5 = Utils.findRequiredViewAsType(source, R.id.tv_youhui5, "field 'tv_youhui5'", TextView.class);
    target.tv_qi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tv_qi'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    // view is a plain View field, so it uses findRequiredView with no class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // appbar is typed as the Material AppBarLayout, so the element with this id must be one.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    // viewpagers comes from viewpager_tutoring, mTabLayout from tabLayout, dialog_view from
    // dialog_views and mFlexboxLayout from flex_box_layout.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_tutoring, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    V1CourseDetailActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's view references; a field added to the binding above
    // must also be cleared here.
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_title1 = null;
    target.iv_share = null;
    target.iv_share2 = null;
    target.tv_youhui1 = null;
    target.tv_youhui2 = null;
    target.tv_youhui3 = null;
    target.tv_youhui4 = null;
    target.tv_youhui5 = null;
    target.tv_qi = null;
    target.tv_kefu = null;
    target.tv_purchase = null;
    target.iv_fengmian = null;
    target.view = null;
    target.appbar = null;
    target.ll_ding = null;
    target.ll_ding2 = null;
    target.iv_back = null;
    target.iv_back2 = null;
    target.layout_app = null;
    target.viewpagers = null;
    target.mTabLayout = null;
    target.dialog_view = null;
    target.mFlexboxLayout = null;
  }
}
