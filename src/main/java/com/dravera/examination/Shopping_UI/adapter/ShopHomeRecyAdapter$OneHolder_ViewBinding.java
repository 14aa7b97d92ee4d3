/*
 * Connects a banner row holder to its layout: the constructor finds the banner view in the given
 * root and stores it on the holder, and unbind later drops that reference so the holder stops
 * holding the view.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class ShopHomeRecyAdapter$OneHolder_ViewBinding implements Unbinder {
    private ShopHomeRecyAdapter.OneHolder target;

    public ShopHomeRecyAdapter$OneHolder_ViewBinding(ShopHomeRecyAdapter.OneHolder target, View source) {
        this.target = target;

        target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
    }

    @Override
    public void unbind() {
        ShopHomeRecyAdapter.OneHolder target = this.target;
        // Only the first unbind succeeds, because it clears target before returning, and any later
        // call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_recycle_banner = null;
    }
}
