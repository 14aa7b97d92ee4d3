/*
 * Connects an AllCourseRecyclerAdapter.OneHolder to the banner views in its row. The constructor
 * finds ll_banner and home_recycle_banner inside the source view and stores them on the holder.
 * unbind() later drops the holder and both view references, so it works only once.
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.R;

public class AllCourseRecyclerAdapter$OneHolder_ViewBinding implements Unbinder {
  private AllCourseRecyclerAdapter.OneHolder target;

  public AllCourseRecyclerAdapter$OneHolder_ViewBinding(AllCourseRecyclerAdapter.OneHolder target,
      View source) {
    this.target = target;

    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.home_recycle_banner = Utils.findRequiredViewAsType(source, R.id.home_recycle_banner, "field 'home_recycle_banner'", RecyclerViewBanner.class);
  }

  @Override
  public void unbind() {
    AllCourseRecyclerAdapter.OneHolder target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_banner = null;
    target.home_recycle_banner = null;
  }
}
