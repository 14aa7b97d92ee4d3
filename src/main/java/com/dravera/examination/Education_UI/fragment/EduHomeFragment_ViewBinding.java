/*
 * Connects EduHomeFragment to its layout: the constructor finds the list, the swipe-refresh layout
 * and an image view in the source view by id and stores them in the fragment's fields, and unbind
 * clears them again.
 */
package com.dravera.examination.Education_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EduHomeFragment_ViewBinding implements Unbinder {
  private EduHomeFragment target;


  public EduHomeFragment_ViewBinding(final EduHomeFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing or the view has another class, naming the field in
    // the message.
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    EduHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_home = null;
    target.mSwipeRefreshLayout = null;
    target.imageview = null;
  }
}
