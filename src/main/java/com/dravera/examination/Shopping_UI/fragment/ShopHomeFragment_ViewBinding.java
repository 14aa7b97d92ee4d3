/*
 * Binds ShopHomeFragment's RecyclerView and SwipeRefreshLayout from an inflated view tree and
 * clears them again on unbind. The constructor needs the views already inflated, and unbind can
 * succeed only once per instance.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;


  public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type.
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    // Because target is set to null right after, any later call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its views without keeping them
    // reachable.
    target.recy_home = null;
    target.mSwipeRefreshLayout = null;
  }
}
