/*
 * Binds the six views of a ThreeHolder row (three LinearLayout sections and three TextViews) by id
 * from the row's view onto the holder's fields, and unbind nulls each of them so the holder no
 * longer refers to the row's views.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ExamHomePaixuAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private ExamHomePaixuAdapter.ThreeHolder target;

  public ExamHomePaixuAdapter$ThreeHolder_ViewBinding(ExamHomePaixuAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from source or the view has
    // another type, so the layout must contain all six ids with these types.
    target.ll_pai10 = Utils.findRequiredViewAsType(source, R.id.ll_pai10, "field 'll_pai10'", LinearLayout.class);
    target.ll_pai1 = Utils.findRequiredViewAsType(source, R.id.ll_pai1, "field 'll_pai1'", LinearLayout.class);
    target.ll_pai2 = Utils.findRequiredViewAsType(source, R.id.ll_pai2, "field 'll_pai2'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamHomePaixuAdapter.ThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pai10 = null;
    target.ll_pai1 = null;
    target.ll_pai2 = null;
    target.tv_name = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
  }
}
