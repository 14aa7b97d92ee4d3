/*
 * Looks up BrushingAllFragment's pager, tab bar, two icons and empty-state layout in a given view
 * and stores them in the fragment's fields; unbind clears them again.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrushingAllFragment_ViewBinding implements Unbinder {
  private BrushingAllFragment target;


  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing or the view
   * is of another class, and names the field in the message.
   */
  public BrushingAllFragment_ViewBinding(final BrushingAllFragment target, View source) {
    this.target = target;
    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The field tabLayout is filled from the id modiftTabLayout, so the two names differ.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_my = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'iv_my'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrushingAllFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.iv_add = null;
    target.iv_my = null;
    target.ll_null = null;
  }
}
