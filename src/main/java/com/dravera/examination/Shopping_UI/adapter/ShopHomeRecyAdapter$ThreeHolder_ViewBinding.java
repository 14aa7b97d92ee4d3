/*
 * Fills the seven view fields of a section row holder from its inflated row, and empties them
 * again on unbind. The constructor must run before the holder's fields are read. Unbind may run
 * only once, because it clears its own target first and a repeat call then throws.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ShopHomeRecyAdapter$ThreeHolder_ViewBinding implements Unbinder {
    private ShopHomeRecyAdapter.ThreeHolder target;

    public ShopHomeRecyAdapter$ThreeHolder_ViewBinding(ShopHomeRecyAdapter.ThreeHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent from the row or
        // the view has another type, so a layout missing any of these seven views cannot produce a
        // holder.
        target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
        target.iv_isnew = Utils.findRequiredViewAsType(source, R.id.iv_isnew, "field 'iv_isnew'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
        target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
        target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
        target.home_recyclerview_video = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_video, "field 'home_recyclerview_video'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopHomeRecyAdapter.ThreeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder object outlive its views without keeping them
        // reachable.
        target.ll_gengduo = null;
        target.iv_isnew = null;
        target.tv_name = null;
        target.tv_buttom = null;
        target.tv_isnew = null;
        target.home_recyclerview = null;
        target.home_recyclerview_video = null;
    }
}
