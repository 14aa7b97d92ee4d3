/*
 * Binds the single banner field of HomepagerRecycleAdapter.TypeTopsliderHolder to a
 * RecyclerViewBanner found by id, and unbind clears it.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomepagerRecycleAdapter$TypeTopsliderHolder_ViewBinding implements Unbinder {
  private HomepagerRecycleAdapter.TypeTopsliderHolder target;


  public HomepagerRecycleAdapter$TypeTopsliderHolder_ViewBinding(final HomepagerRecycleAdapter.TypeTopsliderHolder target, View source) {
    this.target = target;
    View view;
    // Throws if source lacks home_recycle_banner or that view is not a RecyclerViewBanner.
    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  public void unbind() {
    HomepagerRecycleAdapter.TypeTopsliderHolder target = this.target;
    // Unbinding twice is an error, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_recycle_banner = null;
  }
}
