/*
 * Fills AllCourseSelectionFragment's view fields with views looked up by id in the given root,
 * through ButterKnife's Utils.findRequiredViewAsType. That lookup throws when a view is missing or
 * has the wrong type. unbind clears those fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout3;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllCourseSelectionFragment_ViewBinding implements Unbinder {
  private AllCourseSelectionFragment target;


  public AllCourseSelectionFragment_ViewBinding(final AllCourseSelectionFragment target, View source) {
    this.target = target;
    View view;
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ModifyTabLayout3.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    // ll_ss must be a LinearLayout in the layout, or the type check fails when the binding is
    // created.
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCourseSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above catch any repeated unbind.
    this.target = null;

    target.iv_shop = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ll_ss = null;
  }
}
