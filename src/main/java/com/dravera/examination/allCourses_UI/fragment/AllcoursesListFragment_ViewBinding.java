/*
 * Binds AllcoursesListFragment's four view fields from its inflated layout and clears them again.
 * The constructor assigns each field the view with the matching id, and unbind nulls those fields
 * and its own target, so a second unbind throws IllegalStateException.
 */
package com.dravera.examination.allCourses_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.verticaltablayout.VerticalTabLayout;

public class AllcoursesListFragment_ViewBinding implements Unbinder {
    private AllcoursesListFragment target;

    public AllcoursesListFragment_ViewBinding(AllcoursesListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class; the quoted text
        // names the field in that error.
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vTab, "field 'tabLayout'", VerticalTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllcoursesListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_null = null;
        target.ll_ss = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}
