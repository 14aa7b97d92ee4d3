/*
 * Attaches a course-type fragment to the views in its inflated layout and later detaches them. The
 * constructor looks up each view by resource id under the given root and writes it straight into
 * the fragment's fields, so those fields must be reachable from this package rather than private.
 * unbind reverses this by clearing every field the constructor set. The stored fragment reference
 * is the only state, and it records whether unbind has already run.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout10;

public class CourseTypeFragment3_ViewBinding implements Unbinder {

    /**
     * The fragment being filled in; it is non-null from construction until unbind, and null
     * afterwards marks the binding as used up.
     */
    private CourseTypeFragment3 target;

    /**
     * Lookups run in the order written against source, the root of the fragment's layout; if an id
     * is missing or its view has the wrong class, ButterKnife throws IllegalStateException, and
     * fields assigned before that point stay set.
     */
    public CourseTypeFragment3_ViewBinding(CourseTypeFragment3 target, View source) {
        this.target = target;
        // The quoted description only feeds the error message when the lookup fails; it has no
        // part in which view is found.
        target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
        target.ll_null1 = Utils.findRequiredViewAsType(source, R.id.ll_null1, "field 'll_null1'", LinearLayout.class);
        target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
        target.ll_null3 = Utils.findRequiredViewAsType(source, R.id.ll_null3, "field 'll_null3'", LinearLayout.class);
        target.ll_null4 = Utils.findRequiredViewAsType(source, R.id.ll_null4, "field 'll_null4'", LinearLayout.class);
        target.ll_null5 = Utils.findRequiredViewAsType(source, R.id.ll_null5, "field 'll_null5'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
        target.recyclerview4 = Utils.findRequiredViewAsType(source, R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
        target.recyclerview5 = Utils.findRequiredViewAsType(source, R.id.recyclerview5, "field 'recyclerview5'", RecyclerView.class);
        target.ll_main1 = Utils.findRequiredViewAsType(source, R.id.ll_main1, "field 'll_main1'", LinearLayout.class);
        target.ll_main2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'll_main2'", LinearLayout.class);
        target.ll_main3 = Utils.findRequiredViewAsType(source, R.id.ll_main3, "field 'll_main3'", LinearLayout.class);
        target.ll_main4 = Utils.findRequiredViewAsType(source, R.id.ll_main4, "field 'll_main4'", LinearLayout.class);
        target.ll_main5 = Utils.findRequiredViewAsType(source, R.id.ll_main5, "field 'll_main5'", LinearLayout.class);
        // The type check is against the app's own ModifyTabLayout10, so the layout must declare
        // that class or a subclass for each of the three tab ids.
        target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", ModifyTabLayout10.class);
        target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", ModifyTabLayout10.class);
        target.tabLayout3 = Utils.findRequiredViewAsType(source, R.id.tabLayout3, "field 'tabLayout3'", ModifyTabLayout10.class);
        target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", ViewPager.class);
        target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager.class);
        target.viewpager3 = Utils.findRequiredViewAsType(source, R.id.viewpager3, "field 'viewpager3'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CourseTypeFragment3 target = this.target;
        // A second unbind call ends here because the next line has already dropped the stored
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the stored reference before clearing the views is what makes the guard above
        // fire on any later call.
        this.target = null;
        // Nulling each field frees the views for collection while the fragment object lives on;
        // fragment code that reads these fields after this point gets null.
        target.iv_kefu = null;
        target.ll_null1 = null;
        target.ll_null2 = null;
        target.ll_null3 = null;
        target.ll_null4 = null;
        target.ll_null5 = null;
        target.recyclerview = null;
        target.recyclerview1 = null;
        target.recyclerview2 = null;
        target.recyclerview3 = null;
        target.recyclerview4 = null;
        target.recyclerview5 = null;
        target.ll_main1 = null;
        target.ll_main2 = null;
        target.ll_main3 = null;
        target.ll_main4 = null;
        target.ll_main5 = null;
        target.tabLayout1 = null;
        target.tabLayout2 = null;
        target.tabLayout3 = null;
        target.viewpager1 = null;
        target.viewpager2 = null;
        target.viewpager3 = null;
    }
}
