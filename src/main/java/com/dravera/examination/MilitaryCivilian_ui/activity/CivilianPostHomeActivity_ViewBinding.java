/*
 * Binds five fields of CivilianPostHomeActivity to views looked up by id under a source view, and
 * unbind nulls them so the activity keeps no view references afterwards. Construction and
 * unbinding are marked for the UI thread, and unbind may run only once, since a second call
 * throws.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianPostHomeActivity_ViewBinding implements Unbinder {
  private CivilianPostHomeActivity target;

  @UiThread
  public CivilianPostHomeActivity_ViewBinding(CivilianPostHomeActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole activity layout
    // once its content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CivilianPostHomeActivity_ViewBinding(CivilianPostHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field name differs from its id, swipe_refresh_layout, so both must be kept in step when
    // either is renamed.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CivilianPostHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mSwipeRefreshLayout = null;
    target.recy_home = null;
    target.iv_cart = null;
  }
}
