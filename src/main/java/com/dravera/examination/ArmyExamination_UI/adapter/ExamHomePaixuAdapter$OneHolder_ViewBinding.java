/*
 * Binds the single banner view of a OneHolder row: the constructor finds home_recycle_banner in
 * the row's view and stores it on the holder, and unbind nulls it again.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class ExamHomePaixuAdapter$OneHolder_ViewBinding implements Unbinder {
  private ExamHomePaixuAdapter.OneHolder target;

  public ExamHomePaixuAdapter$OneHolder_ViewBinding(ExamHomePaixuAdapter.OneHolder target,
      View source) {
    this.target = target;

    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  public void unbind() {
    ExamHomePaixuAdapter.OneHolder target = this.target;
    // A binding can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_recycle_banner = null;
  }
}
