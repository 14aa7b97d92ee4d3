/*
 * Binds the views of EducationPromotionDetailActivity2's layout to that activity's package-visible
 * fields and clears them again. The constructor looks up each id under the given root view, which
 * is the window's decor view by default. unbind() nulls every field and drops the activity
 * reference. Binding needs the layout to be set already, or the lookups fail.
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
 * Holds one activity; each instance binds once and can be unbound once.
 */
public class EducationPromotionDetailActivity2_ViewBinding implements Unbinder {
    private EducationPromotionDetailActivity2 target;

    public EducationPromotionDetailActivity2_ViewBinding(EducationPromotionDetailActivity2 target) {
        // Uses the whole window as the search root, so ids anywhere in the activity's content, the
        // toolbar included, are found.
        this(target, target.getWindow().getDecorView());
    }

    public EducationPromotionDetailActivity2_ViewBinding(EducationPromotionDetailActivity2 target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so a layout change that removes or retypes one of these ids breaks the
        // screen at bind time.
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
        // Bound as a plain View, so this lookup makes no type check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EducationPromotionDetailActivity2 target = this.target;
        // A second unbind() throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads these fields gets null, and the views can be released
        // together with the activity.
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
