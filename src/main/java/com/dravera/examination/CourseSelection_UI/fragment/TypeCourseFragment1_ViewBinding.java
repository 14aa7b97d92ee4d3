/*
 * Looks up TypeCourseFragment1's ViewPager and ModifyTabLayout7 by id through
 * Utils.findRequiredViewAsType and assigns them to its fields. unbind nulls both fields and throws
 * IllegalStateException on a second call.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout7;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TypeCourseFragment1_ViewBinding implements Unbinder {
  private TypeCourseFragment1 target;


  public TypeCourseFragment1_ViewBinding(final TypeCourseFragment1 target, View source) {
    this.target = target;
    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The field tabLayout maps to the id modiftTabLayout, so renaming either side means changing
    // this line.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout7.class);
  }

  @Override
  public void unbind() {
    TypeCourseFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
