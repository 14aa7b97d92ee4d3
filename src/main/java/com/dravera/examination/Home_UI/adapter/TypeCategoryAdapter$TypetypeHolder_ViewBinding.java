/*
 * Wires the two view fields of a TypeCategoryAdapter row holder. The constructor looks each one up
 * by id in the row's root view and fails if it is absent, and unbind clears them again.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView4;

public class TypeCategoryAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeCategoryAdapter.TypetypeHolder target;

  public TypeCategoryAdapter$TypetypeHolder_ViewBinding(TypeCategoryAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView4.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    TypeCategoryAdapter.TypetypeHolder target = this.target;
    // Unbind works only once: target is nulled first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
