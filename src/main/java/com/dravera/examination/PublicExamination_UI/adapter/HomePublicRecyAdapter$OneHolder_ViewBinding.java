/*
 * Fills a banner row holder's one view field from its inflated layout and clears it again on
 * unbind. The constructor must get a view whose layout holds that id with the banner type.
 */
package com.dravera.examination.PublicExamination_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class HomePublicRecyAdapter$OneHolder_ViewBinding implements Unbinder {
  private HomePublicRecyAdapter.OneHolder target;

  public HomePublicRecyAdapter$OneHolder_ViewBinding(HomePublicRecyAdapter.OneHolder target,
      View source) {
    this.target = target;

    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  public void unbind() {
    HomePublicRecyAdapter.OneHolder target = this.target;
    // Nulling the stored target first makes a repeated unbind fail at once instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_recycle_banner = null;
  }
}
