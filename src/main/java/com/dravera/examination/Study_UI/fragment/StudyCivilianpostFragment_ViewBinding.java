/*
 * Links StudyCivilianpostFragment's annotated view fields to views in an inflated layout, and
 * releases them again. The constructor looks up each id in source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if the view is missing or of another type. unbind
 * nulls the same eleven fields and clears target, so calling unbind a second time throws
 * IllegalStateException.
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

public class StudyCivilianpostFragment_ViewBinding implements Unbinder {
  private StudyCivilianpostFragment target;

  public StudyCivilianpostFragment_ViewBinding(StudyCivilianpostFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message if this lookup fails.
    target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
    target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
    target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
    target.rl_yigou = Utils.findRequiredViewAsType(source, R.id.rl_yigou, "field 'rl_yigou'", LinearLayout.class);
    target.rl_lixian = Utils.findRequiredViewAsType(source, R.id.rl_lixian, "field 'rl_lixian'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_number2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tv_number2'", TextView.class);
    target.rl_ceshi = Utils.findRequiredViewAsType(source, R.id.rl_ceshi, "field 'rl_ceshi'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    StudyCivilianpostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above instead of touching the
    // fragment.
    this.target = null;

    // After this the fragment's bound fields are null. The fragment's delayed refresh checks for
    // exactly this before it uses mSwipeRefreshLayout.
    target.tv_gengduo1 = null;
    target.tv_gengduo2 = null;
    target.rl_zuijin = null;
    target.rl_yigou = null;
    target.rl_lixian = null;
    target.mRecyclerView = null;
    target.tv_number2 = null;
    target.rl_ceshi = null;
    target.mSwipeRefreshLayout = null;
    target.ll_null2 = null;
    target.scrollview = null;
  }
}
