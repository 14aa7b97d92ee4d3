/*
 * Connects PublicNewHomeFragment's swipe-refresh layout and home RecyclerView to its fields from
 * the given root view, and clears them on unbind. Both lookups are required, so a layout missing
 * either id fails at bind time with a message naming the field.
 */
package com.dravera.examination.PublicExamination_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublicNewHomeFragment_ViewBinding implements Unbinder {
  private PublicNewHomeFragment target;


  public PublicNewHomeFragment_ViewBinding(final PublicNewHomeFragment target, View source) {
    this.target = target;
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicNewHomeFragment target = this.target;
    // A second unbind is an error; the first call drops the target, and that is how a repeat is
    // detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_home = null;
  }
}
