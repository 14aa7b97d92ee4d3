/*
 * Binds the two views of a TypeExaminationAdapter.TypetypeHolder from its item view by resource
 * id, and clears them again on unbind. The constructor must run before unbind, and unbind may be
 * called only once per binding.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView5;

public class TypeExaminationAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeExaminationAdapter.TypetypeHolder target;

  @UiThread
  public TypeExaminationAdapter$TypetypeHolder_ViewBinding(TypeExaminationAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView5.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeExaminationAdapter.TypetypeHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
