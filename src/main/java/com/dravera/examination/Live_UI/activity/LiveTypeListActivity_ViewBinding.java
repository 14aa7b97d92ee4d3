/*
 * Binds LiveTypeListActivity's toolbar, toolbar title, view pager and tab layout by id through
 * ButterKnife, and clears those four fields on unbind.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout1;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveTypeListActivity_ViewBinding implements Unbinder {
  private LiveTypeListActivity target;


  public LiveTypeListActivity_ViewBinding(final LiveTypeListActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if its id is missing from the view tree or the view is not of the given
    // class, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout1.class);
  }

  @Override
  public void unbind() {
    LiveTypeListActivity target = this.target;
    // The stored target is cleared before the fields, so calling unbind twice throws rather than
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
