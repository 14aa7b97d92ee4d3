/*
 * Looks up the ll_banner and home_recycle_banner views of a OneHolder by id in source when
 * constructed, and sets them back to null in unbind. unbind nulls the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class HomeCiviRecyAdapter$OneHolder_ViewBinding implements Unbinder {
  private HomeCiviRecyAdapter.OneHolder target;

  public HomeCiviRecyAdapter$OneHolder_ViewBinding(HomeCiviRecyAdapter.OneHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and names the quoted field in its message.
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  public void unbind() {
    HomeCiviRecyAdapter.OneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_banner = null;
    target.home_recycle_banner = null;
  }
}
