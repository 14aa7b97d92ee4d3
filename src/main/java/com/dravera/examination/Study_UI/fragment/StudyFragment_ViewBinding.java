/*
 * Copies views from an inflated layout into the matching fields of a StudyFragment and later
 * clears them. The constructor finds each view by resource id and casts it to its field's type.
 * unbind then sets the same fields back to null, and it may run only once per binding.
 */
package com.dravera.examination.Study_UI.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as already cleared.
   */
  private StudyFragment target;

  /**
   * Each lookup throws if the id is missing under source or the view has a different type, so a
   * layout lacking any of these fourteen views fails here rather than later at use; the quoted
   * text names the field in that error.
   */
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
    target.iv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.iv_gengduo1, "field 'iv_gengduo1'", ImageView.class);
    target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
    target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
    target.rl_yigou = Utils.findRequiredViewAsType(source, R.id.rl_yigou, "field 'rl_yigou'", LinearLayout.class);
    target.rl_lixian = Utils.findRequiredViewAsType(source, R.id.rl_lixian, "field 'rl_lixian'", LinearLayout.class);
    // The field name differs from the layout id, so renaming either side means editing this line.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_ceshi = Utils.findRequiredViewAsType(source, R.id.rl_ceshi, "field 'rl_ceshi'", LinearLayout.class);
    target.id_recyclerview_ceshi = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_ceshi, "field 'id_recyclerview_ceshi'", RecyclerView.class);
    target.ceshi_lv = Utils.findRequiredViewAsType(source, R.id.ceshi_lv, "field 'ceshi_lv'", NoScrollListview.class);
    target.id_recyclerview_cuoti = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_cuoti, "field 'id_recyclerview_cuoti'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released even though it still
    // holds the local reference.
    this.target = null;

    // Nulling every bound field drops the fragment's references to views from the bound layout.
    target.tv_gengduo1 = null;
    target.iv_gengduo1 = null;
    target.tv_gengduo2 = null;
    target.rl_zuijin = null;
    target.rl_yigou = null;
    target.rl_lixian = null;
    target.mRecyclerView = null;
    target.rl_ceshi = null;
    target.id_recyclerview_ceshi = null;
    target.ceshi_lv = null;
    target.id_recyclerview_cuoti = null;
    target.mSwipeRefreshLayout = null;
    target.ll_null2 = null;
    target.scrollview = null;
  }
}
