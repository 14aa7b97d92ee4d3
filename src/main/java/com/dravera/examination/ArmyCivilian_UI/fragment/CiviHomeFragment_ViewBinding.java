/*
 * Binds two views from an inflated layout onto fields of a CiviHomeFragment and later detaches
 * them. The constructor must run before those fields are used, and unbind may run only once.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviHomeFragment_ViewBinding implements Unbinder {
  private CiviHomeFragment target;

  @UiThread
  public CiviHomeFragment_ViewBinding(CiviHomeFragment target, View source) {
    this.target = target;

    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviHomeFragment target = this.target;
    // Copying target and clearing this.target before nulling the fields makes a second unbind call
    // throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_home = null;
    target.mSwipeRefreshLayout = null;
  }
}
