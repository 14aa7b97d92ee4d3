/*
 * Finds the banner view of the top row by its id and puts it into a TypeTopsliderHolder, then
 * nulls it again on unbind; a second unbind throws because target is already null.
 */
package com.dravera.examination.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

/**
 * 轮播图
 */
public class HomepagerRecycleAdapter$TypeTopsliderHolder_ViewBinding implements Unbinder {
    private HomepagerRecycleAdapter.TypeTopsliderHolder target;

    @UiThread
    public HomepagerRecycleAdapter$TypeTopsliderHolder_ViewBinding(HomepagerRecycleAdapter.TypeTopsliderHolder target, View source) {
        this.target = target;

        // The view must be a RecyclerViewBanner, or the lookup throws.
        target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepagerRecycleAdapter.TypeTopsliderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_recycle_banner = null;
    }
}
