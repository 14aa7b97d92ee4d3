/*
 * Binds five views of an OfficerAllExamActivity: a pager, a LinearLayout container, two tab
 * layouts and a back image. unbind clears all five.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout7;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfficerAllExamActivity_ViewBinding implements Unbinder {
  private OfficerAllExamActivity target;


  public OfficerAllExamActivity_ViewBinding(final OfficerAllExamActivity target, View source) {
    this.target = target;
    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    // Both tab layouts share the ModifyTabLayout7 type and are told apart only by id:
    // modiftTabLayout1 feeds tabLayout1 and modiftTabLayout2 feeds tabLayout2. Swapping the ids
    // swaps the fields.
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout1, "field 'tabLayout1'", ModifyTabLayout7.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout2, "field 'tabLayout2'", ModifyTabLayout7.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfficerAllExamActivity target = this.target;
    // A null target means unbind has already run, so the call fails fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ll_tab = null;
    target.tabLayout1 = null;
    target.tabLayout2 = null;
    target.iv_back = null;
  }
}
