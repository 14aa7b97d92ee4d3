/*
 * Binds the swipe layout, list, empty-state view and dialog_views container of a
 * V1GraduateListFragment from source into its @BindView fields, and releases them in unbind. Each
 * lookup fails during construction when the id is absent or of the wrong type, so the fragment can
 * use the fields without null checks until unbind sets them to null.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class V1GraduateListFragment_ViewBinding implements Unbinder {
  private V1GraduateListFragment target;

  @UiThread
  public V1GraduateListFragment_ViewBinding(V1GraduateListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_selected, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_selected, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V1GraduateListFragment target = this.target;
    // Because target is cleared first, only the first unbind goes through; any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_selected = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
