/*
 * Finds the home list and its swipe-to-refresh wrapper in a view and stores them in
 * BrushingHomeFragment's fields; unbind sets both back to null.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrushingHomeFragment_ViewBinding implements Unbinder {
  private BrushingHomeFragment target;


  public BrushingHomeFragment_ViewBinding(final BrushingHomeFragment target, View source) {
    this.target = target;
    View view;
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    // mSwipeRefreshLayout comes from the id swipe_refresh_layout; a missing view, or a view of
    // another class, makes the lookup throw.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrushingHomeFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_home = null;
    target.mSwipeRefreshLayout = null;
  }
}
