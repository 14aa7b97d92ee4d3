/*
 * Finds the four views that V1HighListFragment uses by their ids in source, assigns them to its
 * fields, and clears them again on unbind. Each lookup throws if the id is missing or the view has
 * another type. Because unbind nulls every field, the null check in the fragment's delayed refresh
 * skips the reload after the views are gone.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class V1HighListFragment_ViewBinding implements Unbinder {
  private V1HighListFragment target;

  public V1HighListFragment_ViewBinding(V1HighListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_selected, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_selected, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V1HighListFragment target = this.target;
    // target is nulled on the first call, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_selected = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
