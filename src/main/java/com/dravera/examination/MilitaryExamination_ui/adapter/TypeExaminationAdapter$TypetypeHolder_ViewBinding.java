/*
 * Binds TypetypeHolder's views in Butter Knife's generated pattern. The constructor finds the
 * icon-text view and view1 in the row, stores them on the holder, and fails if either id is
 * missing. unbind clears both fields once; a second call throws IllegalStateException.
 */
package com.dravera.examination.MilitaryExamination_ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView;

public class TypeExaminationAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeExaminationAdapter.TypetypeHolder target;

  public TypeExaminationAdapter$TypetypeHolder_ViewBinding(TypeExaminationAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    TypeExaminationAdapter.TypetypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
