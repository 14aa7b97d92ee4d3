/*
 * Binds six views of PracticeReportActivity's layout to its fields and clears them on unbind. The
 * fields hold views only between construction and a single unbind call.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PracticeReportActivity_ViewBinding implements Unbinder {
  private PracticeReportActivity target;


  public PracticeReportActivity_ViewBinding(final PracticeReportActivity target, View source) {
    this.target = target;
    View view;
    // tvToolBarTitle is read from R.id.toolbar_title; each lookup throws, quoting the field, if
    // the id is absent or the view has another type.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_all_jiexi = Utils.findRequiredViewAsType(source, R.id.tv_all_jiexi, "field 'tv_all_jiexi'", TextView.class);
    target.tv_cuo_jiexi = Utils.findRequiredViewAsType(source, R.id.tv_cuo_jiexi, "field 'tv_cuo_jiexi'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // view1 is typed as plain View, so any view with this id passes the type check.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
  }

  @Override
  public void unbind() {
    PracticeReportActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.recyclerview = null;
    target.tv_all_jiexi = null;
    target.tv_cuo_jiexi = null;
    target.iv_delete = null;
    target.view1 = null;
  }
}
