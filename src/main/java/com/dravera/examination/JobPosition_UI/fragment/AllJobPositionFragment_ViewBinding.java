/*
 * Copies the job position screen's views into fields of an AllJobPositionFragment and later clears
 * them. The constructor looks up each id in the given root view and casts it to the field's type.
 * It throws if an id is absent. unbind nulls every bound field once. A second unbind throws
 * because the stored target is already null.
 */
package com.dravera.examination.JobPosition_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllJobPositionFragment_ViewBinding implements Unbinder {
  private AllJobPositionFragment target;


  public AllJobPositionFragment_ViewBinding(final AllJobPositionFragment target, View source) {
    this.target = target;
    View view;
    target.iv_sousuo = Utils.findRequiredViewAsType(source, R.id.iv_sousuo, "field 'iv_sousuo'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Four separate RecyclerView fields are filled from four distinct ids. Each must exist in the
    // layout, or binding throws before the later fields are set.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    // The field name differs from its id, swipe_refresh_layout_pv. A layout rename must change the
    // id here.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerview4 = Utils.findRequiredViewAsType(source, R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
    // Must be a LinearLayout in the layout, since the cast is to that class.
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllJobPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so even if a field clear failed, a later
    // unbind still reports bindings already cleared.
    this.target = null;

    target.iv_sousuo = null;
    target.iv_add = null;
    target.tv_name = null;
    target.recyclerview = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerview4 = null;
    target.ll_null = null;
  }
}
