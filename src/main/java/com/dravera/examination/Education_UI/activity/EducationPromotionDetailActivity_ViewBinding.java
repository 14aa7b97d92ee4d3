/*
 * Binds the same ids as the EducationPromotionDetailActivity2 binding, with the same field names
 * and types, to thirteen package-visible fields of EducationPromotionDetailActivity. unbind()
 * clears them. The layout that activity uses must therefore contain every one of these ids with a
 * matching view type.
 */
package com.dravera.examination.Education_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout;

/**
 * Keeps a reference to its activity only between binding and unbind().
 */
public class EducationPromotionDetailActivity_ViewBinding implements Unbinder {
    private EducationPromotionDetailActivity target;

    public EducationPromotionDetailActivity_ViewBinding(EducationPromotionDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public EducationPromotionDetailActivity_ViewBinding(EducationPromotionDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title1'", TextView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_fengmian'", ImageView.class);
        target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_video, "field 'viewpagers'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // No type is requested here, so any view with this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EducationPromotionDetailActivity target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null, so code that reads these
        // fields after unbind() gets null.
        target.toolbar = null;
        target.tvToolBarTitle = null;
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
