/*
 * Looks up the banner view inside a OneHolder's item view and stores it on the holder; unbind
 * clears it and throws if called twice.
 */
package com.dravera.examination.Education_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class HomeEducationRecyAdapter$OneHolder_ViewBinding implements Unbinder {
    private HomeEducationRecyAdapter.OneHolder target;

    public HomeEducationRecyAdapter$OneHolder_ViewBinding(HomeEducationRecyAdapter.OneHolder target, View source) {
        this.target = target;

        // Throws when the holder is created if the item layout has no view with this id, or if
        // that view is not a RecyclerViewBanner.
        target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
    }

    @Override
    public void unbind() {
        HomeEducationRecyAdapter.OneHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.home_recycle_banner = null;
    }
}
