/*
 * Binds LiveAllActivity's tab layout, view pager and back icon from its view tree by id using
 * ButterKnife, and clears the same three fields again on unbind.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout8;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveAllActivity_ViewBinding implements Unbinder {
  private LiveAllActivity target;


  public LiveAllActivity_ViewBinding(final LiveAllActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout8.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAllActivity target = this.target;
    // this.target is nulled before the fields, so a second unbind call throws instead of quietly
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.iv_back = null;
  }
}
