/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor assigns each field through findRequiredViewAsType, which
 * fails naming the field if a view is missing or of the wrong type.
 */
package com.dravera.examination.PublicExamination_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PublicHomeFragment_ViewBinding implements Unbinder {
  private PublicHomeFragment target;

  public PublicHomeFragment_ViewBinding(PublicHomeFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicHomeFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references; code such as the delayed
    // refresh check reads them as null afterwards.
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.recyclerview_fenlei = null;
  }
}
