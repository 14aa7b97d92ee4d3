/*
 * Binds the five view fields of HomeBookFragment1 to views found by id under the given root, and
 * clears them again on unbind. findRequiredViewAsType fails if a view is missing or has another
 * type, and names the field in its message.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeBookFragment1_ViewBinding implements Unbinder {
  private HomeBookFragment1 target;

  public HomeBookFragment1_ViewBinding(HomeBookFragment1 target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBookFragment1 target = this.target;
    // A second unbind throws rather than passing silently. The target reference is dropped before
    // the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
    target.mSwipeRefreshLayout = null;
    target.recy_selected = null;
    target.ll_null = null;
    target.tv_buttom = null;
  }
}
