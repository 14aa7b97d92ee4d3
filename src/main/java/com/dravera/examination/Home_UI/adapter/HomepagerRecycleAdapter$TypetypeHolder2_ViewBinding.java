/*
 * Binds TypetypeHolder2's nested RecyclerView and its ll_gengduo1 layout from a row view, and
 * clears both on unbind.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomepagerRecycleAdapter$TypetypeHolder2_ViewBinding implements Unbinder {
  private HomepagerRecycleAdapter.TypetypeHolder2 target;


  public HomepagerRecycleAdapter$TypetypeHolder2_ViewBinding(final HomepagerRecycleAdapter.TypetypeHolder2 target, View source) {
    this.target = target;
    View view;
    // rvtype comes from the id rv_homepageradapter_artist; the lookup throws if that id is missing
    // or is not a RecyclerView, so the row layout must define it.
    target.rvtype = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_artist, "field 'rvtype'", RecyclerView.class);
    target.ll_gengduo1 = Utils.findRequiredViewAsType(source, R.id.ll_gengduo1, "field 'll_gengduo1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomepagerRecycleAdapter.TypetypeHolder2 target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvtype = null;
    target.ll_gengduo1 = null;
  }
}
