/*
 * Fills OneHolder's banner field from its item view when ButterKnife.bind runs, and clears it on
 * unbind; ButterKnife finds this class by the holder's binary name, HomeRecyclerAdapter$OneHolder,
 * plus _ViewBinding.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class HomeRecyclerAdapter$OneHolder_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.OneHolder target;

  public HomeRecyclerAdapter$OneHolder_ViewBinding(HomeRecyclerAdapter.OneHolder target,
      View source) {
    this.target = target;

    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.OneHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_recycle_banner = null;
  }
}
