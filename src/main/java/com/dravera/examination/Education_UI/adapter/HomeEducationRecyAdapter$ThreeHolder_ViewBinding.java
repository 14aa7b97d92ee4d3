/*
 * Binds the six views of a ThreeHolder section row by id and releases them in unbind. The
 * constructor fills the holder's fields from the inflated item view. unbind sets them to null, and
 * a second unbind call throws IllegalStateException because the target is already cleared.
 */
package com.dravera.examination.Education_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeEducationRecyAdapter$ThreeHolder_ViewBinding implements Unbinder {
    private HomeEducationRecyAdapter.ThreeHolder target;

    public HomeEducationRecyAdapter$ThreeHolder_ViewBinding(HomeEducationRecyAdapter.ThreeHolder target, View source) {
        this.target = target;

        // The adapter toggles this header, the more link and the two lists for each section, so
        // all of them must exist in the item layout or holder creation fails.
        target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
        target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
        target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
        target.home_recyclerview_video = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_video, "field 'home_recyclerview_video'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeEducationRecyAdapter.ThreeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped first, and the field resets that follow release each
        // view.
        this.target = null;

        target.ll_gengduo = null;
        target.tv_name = null;
        target.tv_buttom = null;
        target.tv_gengduo1 = null;
        target.home_recyclerview = null;
        target.home_recyclerview_video = null;
    }
}
