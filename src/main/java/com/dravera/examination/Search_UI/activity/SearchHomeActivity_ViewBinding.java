/*
 * Binds the views of a SearchHomeActivity layout to the activity's fields and clears them on
 * request. The constructor resolves twenty-eight views by resource ID. This includes a group of
 * filter rows, three label TextViews and three matching ImageViews beyond the search and result
 * views. unbind nulls the same twenty-eight fields in the same order. The only held state is the
 * target activity, which unbind clears so the bindings can be released once.
 */
package com.dravera.examination.Search_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout1;

public class SearchHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released.
     */
    private SearchHomeActivity target;

    public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
        // The search root is the window's decor view, so setContentView must have run first.
        // Otherwise the first missing ID throws below.
        this(target, target.getWindow().getDecorView());
    }

    public SearchHomeActivity_ViewBinding(SearchHomeActivity target, View source) {
        this.target = target;

        // Each call throws rather than returning null when the ID is missing from source or the
        // view is of a different class. The quoted field text names the culprit in the error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_search_results, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Field and ID names differ here, and for recy_selected (recy_search_results) and
        // tabLayout (modiftTabLayout). Keep both sides in step when renaming.
        target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
        target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_search_results, "field 'recy_selected'", RecyclerView.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_ss = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tv_ss'", TextView.class);
        target.ed_sousuo = Utils.findRequiredViewAsType(source, R.id.ed_sousuo, "field 'ed_sousuo'", EditText.class);
        target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
        target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout1.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ll_slh = Utils.findRequiredViewAsType(source, R.id.ll_slh, "field 'll_slh'", LinearLayout.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        // These rows and the paired name and image views are bound only in this binding, so the
        // layout behind SearchHomeActivity must contain all of them.
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.ll_pindao = Utils.findRequiredViewAsType(source, R.id.ll_pindao, "field 'll_pindao'", LinearLayout.class);
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.ll_zong = Utils.findRequiredViewAsType(source, R.id.ll_zong, "field 'll_zong'", LinearLayout.class);
        target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
        target.iv_jian1 = Utils.findRequiredViewAsType(source, R.id.iv_jian1, "field 'iv_jian1'", ImageView.class);
        target.iv_jian2 = Utils.findRequiredViewAsType(source, R.id.iv_jian2, "field 'iv_jian2'", ImageView.class);
        target.iv_jian3 = Utils.findRequiredViewAsType(source, R.id.iv_jian3, "field 'iv_jian3'", ImageView.class);
        target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
        target.tv_ss_number = Utils.findRequiredViewAsType(source, R.id.tv_ss_number, "field 'tv_ss_number'", TextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
        SearchHomeActivity target = this.target;
        // Rejects a repeated unbind with an exception instead of quietly returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call hits the guard. The local variable keeps the
        // activity reachable for the nulling below.
        this.target = null;

        // Every field bound in the constructor is nulled here, so a view added above needs a
        // matching line below. Otherwise the activity keeps a reference to it after unbind.
        target.mSwipeRefreshLayout = null;
        target.recy_video_list = null;
        target.recy_selected = null;
        target.ll_null = null;
        target.ll_null2 = null;
        target.iv_icon = null;
        target.iv_back = null;
        target.tv_ss = null;
        target.ed_sousuo = null;
        target.ll_ss = null;
        target.ll_result = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.ll_slh = null;
        target.iv_delete = null;
        // Reads of any of these views after unbind see null, so handlers that may fire late must
        // check before use.
        target.ll_all = null;
        target.ll_pindao = null;
        target.ll_price = null;
        target.ll_zong = null;
        target.tv_name1 = null;
        target.tv_name2 = null;
        target.tv_name3 = null;
        target.iv_jian1 = null;
        target.iv_jian2 = null;
        target.iv_jian3 = null;
        target.ll_number = null;
        target.tv_ss_number = null;
        target.mFlexboxLayout = null;
    }
}
