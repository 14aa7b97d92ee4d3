/*
 * Binds the StudyExamFragment layout in Butter Knife style. The constructor finds each view by id
 * in the inflated source, casts it to the field's type and assigns it to the target. unbind
 * releases those references. It has the same shape as the StudyCiviliFragment binding, but it also
 * binds iv_gengduo1 and id_recyclerview_ceshi and does not bind tv_number2.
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

public class StudyExamFragment_ViewBinding implements Unbinder {
  private StudyExamFragment target;

  /**
   * Any missing id or mismatched view type makes the lookup throw, with the quoted field name in
   * the message, so the layout must contain every listed id.
   */
  public StudyExamFragment_ViewBinding(StudyExamFragment target, View source) {
    this.target = target;

    target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
    target.iv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.iv_gengduo1, "field 'iv_gengduo1'", ImageView.class);
    target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
    target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
    target.rl_yigou = Utils.findRequiredViewAsType(source, R.id.rl_yigou, "field 'rl_yigou'", LinearLayout.class);
    target.rl_lixian = Utils.findRequiredViewAsType(source, R.id.rl_lixian, "field 'rl_lixian'", LinearLayout.class);
    // The id and field names differ: id_recyclerview_horizontal goes into mRecyclerView, and
    // swipe_refresh_layout_pv into mSwipeRefreshLayout.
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
    StudyExamFragment target = this.target;
    // target being null means unbind already ran, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first lets the fragment be freed even while this binding
    // object is still held.
    this.target = null;

    // Fields are cleared in the same order they were assigned, and each bound field is nulled.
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
