/*
 * Binds five views of the shopping mall fragment by id and releases them again. Each lookup throws
 * if the view is missing or has another class. The constructor must run after the layout exists,
 * and unbind may run only once, since it clears the target and a repeat call throws.
 */
package com.dravera.examination.Shopping_UI.fragment;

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

public class ShoppingMallFragment_ViewBinding implements Unbinder {
  private ShoppingMallFragment target;


  public ShoppingMallFragment_ViewBinding(final ShoppingMallFragment target, View source) {
    this.target = target;
    View view;
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    // Shared id swipe_refresh_layout feeds the field mSwipeRefreshLayout; the names differ, so
    // both must change together.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingMallFragment target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same five fields set by the constructor.
    target.recy_home = null;
    target.toolbar_title = null;
    target.iv_cart = null;
    target.mSwipeRefreshLayout = null;
    target.ll_ding2 = null;
  }
}
