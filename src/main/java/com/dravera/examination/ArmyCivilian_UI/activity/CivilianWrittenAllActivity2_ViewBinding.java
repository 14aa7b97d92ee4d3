/*
 * Binds iv_back, tabLayout and viewpager of CivilianWrittenAllActivity2's layout to its fields via
 * ButterKnife, and unbind returns all three to null. Build it on the main thread once the layout
 * is set, and unbind only once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianWrittenAllActivity2_ViewBinding implements Unbinder {
  private CivilianWrittenAllActivity2 target;

  @UiThread
  public CivilianWrittenAllActivity2_ViewBinding(CivilianWrittenAllActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CivilianWrittenAllActivity2_ViewBinding(CivilianWrittenAllActivity2 target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tabLayout is read from the id modiftTabLayout as a ModifyTabLayout; a missing id or another
    // view class throws IllegalStateException naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CivilianWrittenAllActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.iv_back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
