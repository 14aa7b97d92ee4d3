/*
 * Connects the view fields of DreamBookDetailActivity to views in its layout. The constructor
 * looks up each id under a source view and checks its type. unbind nulls every field so the
 * activity no longer holds those views.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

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

public class DreamBookDetailActivity_ViewBinding implements Unbinder {
  private DreamBookDetailActivity target;

  public DreamBookDetailActivity_ViewBinding(DreamBookDetailActivity target) {
    // Searches the whole window's decor view, so it has to run after the content view is set, or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DreamBookDetailActivity_ViewBinding(DreamBookDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message that names the field when the id is missing or the view
    // has another type.
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    // The field is a plain View, so it is looked up without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_tutoring, "field 'viewpagers'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    // The dialog_view field binds to the id dialog_views; the names differ.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DreamBookDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_share = null;
    target.iv_share2 = null;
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
    target.tv_shopping = null;
    target.tv_shop = null;
    target.dialog_view = null;
  }
}
