/*
 * Connects the banner row holder of HomeExamRecyAdapter to its views. The constructor looks up
 * ll_banner and home_recycle_banner by id in the inflated row and casts each to its field type,
 * and unbind sets both fields back to null.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class HomeExamRecyAdapter$OneHolder_ViewBinding implements Unbinder {
  private HomeExamRecyAdapter.OneHolder target;

  @UiThread
  public HomeExamRecyAdapter$OneHolder_ViewBinding(HomeExamRecyAdapter.OneHolder target,
      View source) {
    this.target = target;

    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExamRecyAdapter.OneHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_banner = null;
    target.home_recycle_banner = null;
  }
}
