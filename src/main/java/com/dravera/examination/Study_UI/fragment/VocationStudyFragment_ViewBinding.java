/*
 * Connects the fragment's nine @BindView fields to views in the inflated layout, and later clears
 * them. The constructor looks up each id in the source view and assigns the typed result to the
 * matching field on the target. The ButterKnife helper throws if an id is missing or has the wrong
 * type. unbind sets every field back to null and can run only once for each binding.
 */
package com.dravera.examination.Study_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class VocationStudyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Its null state marks the binding as already
   * released.
   */
  private VocationStudyFragment target;

  public VocationStudyFragment_ViewBinding(VocationStudyFragment target, View source) {
    this.target = target;

    target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
    target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
    target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_kaoshi = Utils.findRequiredViewAsType(source, R.id.rl_kaoshi, "field 'rl_kaoshi'", LinearLayout.class);
    target.kaoshi_lv = Utils.findRequiredViewAsType(source, R.id.kaoshi_lv, "field 'kaoshi_lv'", NoScrollListview.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    VocationStudyFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that touches the views afterwards will throw, except
    // where it checks for null, as the refresh runnable does for mSwipeRefreshLayout.
    target.tv_gengduo1 = null;
    target.tv_gengduo2 = null;
    target.rl_zuijin = null;
    target.mRecyclerView = null;
    target.rl_kaoshi = null;
    target.kaoshi_lv = null;
    target.mSwipeRefreshLayout = null;
    target.ll_null2 = null;
    target.scrollview = null;
  }
}
