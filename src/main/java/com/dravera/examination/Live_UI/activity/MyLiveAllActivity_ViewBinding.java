/*
 * Binds MyLiveAllActivity's back icon, view pager and tab layout by id using ButterKnife, and sets
 * the same fields back to null on unbind.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout11;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyLiveAllActivity_ViewBinding implements Unbinder {
  private MyLiveAllActivity target;


  public MyLiveAllActivity_ViewBinding(final MyLiveAllActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view type differs, with
    // the quoted field name in the error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout11.class);
  }

  @Override
  public void unbind() {
    MyLiveAllActivity target = this.target;
    // Guards against a second unbind: the first call nulls this.target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
