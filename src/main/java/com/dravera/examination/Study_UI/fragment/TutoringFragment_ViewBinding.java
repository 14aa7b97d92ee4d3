/*
 * Binds the fragment's view fields: the constructor looks up each id in source and stores the view
 * in the matching field, and ButterKnife's findRequiredViewAsType throws when a view is missing or
 * has the wrong type. unbind clears all nine fields so the fragment no longer holds its views.
 */
package com.dravera.examination.Study_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.View.NoScrollListview;

/**
 * Provides unbinding operations for {@link TutoringFragment}.
 */
public class TutoringFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses the null value to tell that unbinding
   * has already happened.
   */
  private TutoringFragment target;

  public TutoringFragment_ViewBinding(TutoringFragment target, View source) {
    this.target = target;

    target.tv_gengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tv_gengduo'", TextView.class);
    target.zhou_lv = Utils.findRequiredViewAsType(source, R.id.zhou_lv, "field 'zhou_lv'", NoScrollGridView.class);
    target.ll_ke_null = Utils.findRequiredViewAsType(source, R.id.ll_ke_null, "field 'll_ke_null'", LinearLayout.class);
    target.tv_ke_ligou = Utils.findRequiredViewAsType(source, R.id.tv_ke_ligou, "field 'tv_ke_ligou'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_jilu = Utils.findRequiredViewAsType(source, R.id.ll_jilu, "field 'll_jilu'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_yueke = Utils.findRequiredViewAsType(source, R.id.ll_yueke, "field 'll_yueke'", LinearLayout.class);
    target.jilu_lv = Utils.findRequiredViewAsType(source, R.id.jilu_lv, "field 'jilu_lv'", NoScrollListview.class);
  }

  @Override
  public void unbind() {
    TutoringFragment target = this.target;
    // A second unbind call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.tv_gengduo = null;
    target.zhou_lv = null;
    target.ll_ke_null = null;
    target.tv_ke_ligou = null;
    target.ll_null = null;
    target.ll_jilu = null;
    target.mRecyclerView = null;
    target.ll_yueke = null;
    target.jilu_lv = null;
  }
}
