/*
 * Finds the category grid's RecyclerView in a category row and sets it on the holder. Unbind
 * clears that field and the stored target, so only the first unbind call succeeds.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ShopHomeRecyAdapter$TwoHolder_ViewBinding implements Unbinder {
    private ShopHomeRecyAdapter.TwoHolder target;

    public ShopHomeRecyAdapter$TwoHolder_ViewBinding(ShopHomeRecyAdapter.TwoHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or the view is not a RecyclerView.
        target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopHomeRecyAdapter.TwoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hd1_recycler = null;
    }
}
