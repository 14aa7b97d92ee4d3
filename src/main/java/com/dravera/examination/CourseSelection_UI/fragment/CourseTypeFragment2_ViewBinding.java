/*
 * Connects the views of a CourseTypeFragment2 to its fields, on the same pattern as the
 * CourseTypeFragment1 binding. The constructor resolves each id under the given root and assigns
 * it to the matching field; unbind clears the target and then every field. Its layout must supply
 * ll_null1 to ll_null5 and recyclerview1 to recyclerview5 besides recyclerview. It expects no
 * SwipeRefreshLayout, so the two fragments cannot share a layout without changes here.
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

public class CourseTypeFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses this to reject a second call.
   */
  private CourseTypeFragment2 target;

  /**
   * Every lookup is required: one missing id or mistyped view throws IllegalStateException. The
   * fragment then receives no binding, and the fields assigned before the failure stay set.
   */
  public CourseTypeFragment2_ViewBinding(CourseTypeFragment2 target, View source) {
    this.target = target;

    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    // The ll_null1 to ll_null5 ids are each cast to LinearLayout, so changing any of them to
    // another view type in the layout breaks this line.
    target.ll_null1 = Utils.findRequiredViewAsType(source, R.id.ll_null1, "field 'll_null1'", LinearLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.ll_null3 = Utils.findRequiredViewAsType(source, R.id.ll_null3, "field 'll_null3'", LinearLayout.class);
    target.ll_null4 = Utils.findRequiredViewAsType(source, R.id.ll_null4, "field 'll_null4'", LinearLayout.class);
    target.ll_null5 = Utils.findRequiredViewAsType(source, R.id.ll_null5, "field 'll_null5'", LinearLayout.class);
    // Binds the unsuffixed recyclerview in addition to the five numbered ones, six RecyclerViews
    // in all.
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
    // tabLayout1 to tabLayout3 must be ModifyTabLayout10 instances in the layout, not a plain tab
    // layout.
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", ModifyTabLayout10.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", ModifyTabLayout10.class);
    target.tabLayout3 = Utils.findRequiredViewAsType(source, R.id.tabLayout3, "field 'tabLayout3'", ModifyTabLayout10.class);
    // The three pagers are bound as three separate ViewPager fields with matching numbers.
    target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", ViewPager.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager.class);
    target.viewpager3 = Utils.findRequiredViewAsType(source, R.id.viewpager3, "field 'viewpager3'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseTypeFragment2 target = this.target;
    // Throws if unbind is called after the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the flag is already reset when the fields are nulled.
    this.target = null;

    // Releases exactly the fields the constructor set, so none of them still points at a view
    // afterwards.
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
