/*
 * Connects CiviEnterHomeActivity's fields to the views of its layout through ButterKnife.
 * Construction finds each view by id under a root and stores it in the field, and unbind sets
 * those four fields back to null. Create it after the activity's content view is in place, and
 * unbind it once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviEnterHomeActivity_ViewBinding implements Unbinder {
  private CiviEnterHomeActivity target;

  @UiThread
  public CiviEnterHomeActivity_ViewBinding(CiviEnterHomeActivity target) {
    // Uses the window's decor view as the root, so lookups fail if the content view has not been
    // set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviEnterHomeActivity_ViewBinding(CiviEnterHomeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field.
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviEnterHomeActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_home = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
