/*
 * Binds SearchFragment1's four view fields to views found by id in the inflated layout and sets
 * them back to null on unbind.
 */
package com.dravera.examination.Search_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SearchFragment1_ViewBinding implements Unbinder {

    private SearchFragment1 target;

    /**
     * Each lookup is required, so a missing id or a view of another type makes
     * findRequiredViewAsType fail, naming the quoted field.
     */
    public SearchFragment1_ViewBinding(SearchFragment1 target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_selected'", RecyclerView.class);
        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchFragment1 target = this.target;
        // unbind works only once: target is set to null before the fields are cleared, so a second
        // call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recy_selected = null;
        target.dialog_view = null;
        target.ll_null = null;
    }
}
