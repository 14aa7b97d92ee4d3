/*
 * Binds the StudyCiviliFragment layout in Butter Knife style. The constructor looks up each view
 * id in the inflated source view, casts it to the field's type and stores it in the target
 * fragment. unbind clears the same fields. It must be built after the layout exists, and unbind
 * may be called only once.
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

public class StudyCiviliFragment_ViewBinding implements Unbinder {
  private StudyCiviliFragment target;

  /**
   * Each lookup fails with an exception if the id is absent or the view has another type; the
   * quoted string names the field in that error.
   */
  public StudyCiviliFragment_ViewBinding(StudyCiviliFragment target, View source) {
    this.target = target;

    target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
    target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
    target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
    target.rl_yigou = Utils.findRequiredViewAsType(source, R.id.rl_yigou, "field 'rl_yigou'", LinearLayout.class);
    target.rl_lixian = Utils.findRequiredViewAsType(source, R.id.rl_lixian, "field 'rl_lixian'", LinearLayout.class);
    // The field names differ from their ids here: mRecyclerView is bound to
    // id_recyclerview_horizontal, and mSwipeRefreshLayout further down to swipe_refresh_layout_pv.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_number2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tv_number2'", TextView.class);
    target.rl_ceshi = Utils.findRequiredViewAsType(source, R.id.rl_ceshi, "field 'rl_ceshi'", LinearLayout.class);
    target.ceshi_lv = Utils.findRequiredViewAsType(source, R.id.ceshi_lv, "field 'ceshi_lv'", NoScrollListview.class);
    target.id_recyclerview_cuoti = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_cuoti, "field 'id_recyclerview_cuoti'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    StudyCiviliFragment target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped first, so the binding no longer holds the fragment.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // after its view is gone.
    target.tv_gengduo1 = null;
    target.tv_gengduo2 = null;
    target.rl_zuijin = null;
    target.rl_yigou = null;
    target.rl_lixian = null;
    target.mRecyclerView = null;
    target.tv_number2 = null;
    target.rl_ceshi = null;
    target.ceshi_lv = null;
    target.id_recyclerview_cuoti = null;
    target.mSwipeRefreshLayout = null;
    target.ll_null2 = null;
    target.scrollview = null;
  }
}
