/*
 * Binds three views of MyReportActivity's layout, a RecyclerView, an ImageView and a TextView, to
 * its fields. It clears them on unbind, which may run only once.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyReportActivity_ViewBinding implements Unbinder {
  private MyReportActivity target;


  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws, quoting the field, if its id is absent or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The field tvToolBarTitle is read from R.id.toolbar_title, so the field and id names differ.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.iv_delete = null;
    target.tvToolBarTitle = null;
  }
}
