/*
 * Butter Knife view binding for HomeFragments: the constructor looks up fourteen views in source
 * by id and writes them into the fragment's fields, and unbind clears those fields again.
 * findRequiredViewAsType fails with the quoted field description when an id is missing or the view
 * has another type, so the layout must contain all fourteen ids with matching view classes. unbind
 * may run only once per binding.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.SlidingAroundFrameLayout;
import com.dravera.examination.View.SlidingAroundFrameLayout2;

public class HomeFragments_ViewBinding implements Unbinder {
    /**
     * Kept so unbind clears the same fragment; null once unbind has run.
     */
    private HomeFragments target;

    public HomeFragments_ViewBinding(HomeFragments target, View source) {
        this.target = target;

        // Each lookup casts to the given class; the quoted text names the field in the error when
        // the lookup fails.
        target.iv_tan = Utils.findRequiredViewAsType(source, R.id.iv_tan, "field 'iv_tan'", ImageView.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
        target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
        target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
        target.ll_duihuan_tan = Utils.findRequiredViewAsType(source, R.id.ll_duihuan_tan, "field 'll_duihuan_tan'", LinearLayout.class);
        target.iv_duihuan_tan = Utils.findRequiredViewAsType(source, R.id.iv_duihuan_tan, "field 'iv_duihuan_tan'", ImageView.class);
        // Field names here differ from their ids: sf_duihuan_tan goes to mSlidingAround and
        // sf_duihuan_tan_shangxia to mSlidingAround2.
        target.mSlidingAround = Utils.findRequiredViewAsType(source, R.id.sf_duihuan_tan, "field 'mSlidingAround'", SlidingAroundFrameLayout.class);
        target.mSlidingAround2 = Utils.findRequiredViewAsType(source, R.id.sf_duihuan_tan_shangxia, "field 'mSlidingAround2'", SlidingAroundFrameLayout2.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragments target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the fragment.
        this.target = null;

        // Nulling each field drops the fragment's references to views of the unbound layout.
        target.iv_tan = null;
        target.activityMain = null;
        target.ll_top = null;
        target.tv_buttom = null;
        target.ll_tijian_tan = null;
        target.tv_name1 = null;
        target.tv_name2 = null;
        target.tv_name3 = null;
        target.ll_duihuan_tan = null;
        target.iv_duihuan_tan = null;
        target.mSlidingAround = null;
        target.mSlidingAround2 = null;
        target.mSwipeRefreshLayout = null;
        target.recy_home = null;
    }
}
