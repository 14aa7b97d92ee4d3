/*
 * Connects a StudyAllFragment's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each view by id in the given root and assigns it to the matching field.
 * unbind sets the same fields back to null and may run only once.
 */
package com.dravera.examination.Study_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class StudyAllFragment_ViewBinding implements Unbinder {
  private StudyAllFragment target;

  public StudyAllFragment_ViewBinding(StudyAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in the message.
    target.ll_study = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'll_study'", LinearLayout.class);
    target.ll_civilian = Utils.findRequiredViewAsType(source, R.id.ll_civilian, "field 'll_civilian'", LinearLayout.class);
    target.ll_vocation = Utils.findRequiredViewAsType(source, R.id.ll_vocation, "field 'll_vocation'", LinearLayout.class);
    // The viewpager field is bound from the id viewpager_home, not an id matching its name.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewpager'", androidx.viewpager.widget.ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", com.dravera.examination.weidget.ModifyTabLayout6.class);
  }

  @Override
  public void unbind() {
    StudyAllFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_study = null;
    target.ll_civilian = null;
    target.ll_vocation = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
