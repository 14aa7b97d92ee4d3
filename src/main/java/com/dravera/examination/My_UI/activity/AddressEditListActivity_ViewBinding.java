/*
 * Binds the four views of AddressEditListActivity, the refresh layout, list, empty-state view and
 * add button, to that activity's fields, and clears them in unbind. The one-argument constructor
 * searches from the window's decor view. unbind must run once, after binding.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AddressEditListActivity_ViewBinding implements Unbinder {
  private AddressEditListActivity target;

  @UiThread
  public AddressEditListActivity_ViewBinding(AddressEditListActivity target) {
    // The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditListActivity_ViewBinding(AddressEditListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another widget type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_address, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address, "field 'recy_address'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditListActivity target = this.target;
    // A second unbind call throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_address = null;
    target.ll_null = null;
    target.btn_add = null;
  }
}
