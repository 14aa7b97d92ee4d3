/*
 * Binds the two views of a TwoHolder row, a RecyclerView and an ImageView, from the row's view
 * onto the holder, and unbind clears both fields; a second unbind call throws because target is
 * already null.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ExamHomePaixuAdapter$TwoHolder_ViewBinding implements Unbinder {
  private ExamHomePaixuAdapter.TwoHolder target;

  public ExamHomePaixuAdapter$TwoHolder_ViewBinding(ExamHomePaixuAdapter.TwoHolder target,
      View source) {
    this.target = target;

    // Both ids must be present in source with these types, or construction fails.
    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
    target.iv_shou = Utils.findRequiredViewAsType(source, R.id.iv_shou, "field 'iv_shou'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExamHomePaixuAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hd1_recycler = null;
    target.iv_shou = null;
  }
}
