/*
 * Fills a TypetypeHolder2 from the textbook row with the textbook grid and its "more" link, and
 * clears both on unbind; a second unbind throws.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * 教材管理
 */
public class HomepagerRecycleAdapter$TypetypeHolder2_ViewBinding implements Unbinder {
    private HomepagerRecycleAdapter.TypetypeHolder2 target;

    @UiThread
    public HomepagerRecycleAdapter$TypetypeHolder2_ViewBinding(HomepagerRecycleAdapter.TypetypeHolder2 target, View source) {
        this.target = target;

        // Uses the same id as the category row's grid in TypetypeHolder's binding; each lookup
        // searches only the row view it is given, so the two row layouts can share the id.
        target.rvtype = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_artist, "field 'rvtype'", RecyclerView.class);
        target.ll_gengduo1 = Utils.findRequiredViewAsType(source, R.id.ll_gengduo1, "field 'll_gengduo1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepagerRecycleAdapter.TypetypeHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvtype = null;
        target.ll_gengduo1 = null;
    }
}
