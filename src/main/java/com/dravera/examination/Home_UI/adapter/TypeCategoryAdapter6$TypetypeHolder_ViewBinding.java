/*
 * Wires the two view fields of a TypeCategoryAdapter6 row holder. The constructor finds the
 * AsImageTextView3 and the plain view by id in the row's root view and fails if either is missing,
 * and unbind nulls them again.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView3;

public class TypeCategoryAdapter6$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeCategoryAdapter6.TypetypeHolder target;

  public TypeCategoryAdapter6$TypetypeHolder_ViewBinding(TypeCategoryAdapter6.TypetypeHolder target,
      View source) {
    this.target = target;

    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView3.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    TypeCategoryAdapter6.TypetypeHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
