/*
 * Binds ShoppingAllFragment's ModifyTabLayout5 (id tab_layout) and ViewPager (id viewpager_home)
 * and releases them on unbind, which may run only once.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout5;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShoppingAllFragment_ViewBinding implements Unbinder {
  private ShoppingAllFragment target;


  public ShoppingAllFragment_ViewBinding(final ShoppingAllFragment target, View source) {
    this.target = target;
    View view;
    // A missing id or a view of another class makes this lookup throw IllegalStateException before
    // viewpager is assigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ModifyTabLayout5.class);
    // The field and id names differ (viewpager vs viewpager_home), so a rename on either side
    // means editing this line and the matching null in unbind.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShoppingAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
