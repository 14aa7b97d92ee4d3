/*
 * Binds the two views of a TwoHolder, a list and an image, from the holder's item view, and nulls
 * them in unbind, which throws if run a second time.
 */
package com.dravera.examination.Education_UI.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeEducationRecyAdapter$TwoHolder_ViewBinding implements Unbinder {
    private HomeEducationRecyAdapter.TwoHolder target;

    public HomeEducationRecyAdapter$TwoHolder_ViewBinding(HomeEducationRecyAdapter.TwoHolder target, View source) {
        this.target = target;

        // These are required lookups: a missing id or wrong view class throws when the holder is
        // created, even though the adapter's bind step never touches these views.
        target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
        target.iv_shou = Utils.findRequiredViewAsType(source, R.id.iv_shou, "field 'iv_shou'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeEducationRecyAdapter.TwoHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.hd1_recycler = null;
        target.iv_shou = null;
    }
}
