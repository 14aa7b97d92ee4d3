/*
 * Binds the header row holder's banner, navigation pager and two dot containers from the row view
 * in the constructor, and nulls them again in unbind.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class HomeBurshingRecyAdapter$TwoHolder_ViewBinding implements Unbinder {
  private HomeBurshingRecyAdapter.TwoHolder target;

  public HomeBurshingRecyAdapter$TwoHolder_ViewBinding(HomeBurshingRecyAdapter.TwoHolder target,
      View source) {
    this.target = target;

    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The dot rows come from ids dots_container and dots_container2 but land in fields with other
    // names, so a lookup failure message names the field, not the id.
    target.linearLayoutDots = Utils.findRequiredViewAsType(source, R.id.dots_container, "field 'linearLayoutDots'", LinearLayout.class);
    target.linearLayoutDots2 = Utils.findRequiredViewAsType(source, R.id.dots_container2, "field 'linearLayoutDots2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeBurshingRecyAdapter.TwoHolder target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_recycle_banner = null;
    target.viewPager = null;
    target.linearLayoutDots = null;
    target.linearLayoutDots2 = null;
  }
}
