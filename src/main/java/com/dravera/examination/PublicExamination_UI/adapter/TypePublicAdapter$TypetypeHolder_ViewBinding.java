/*
 * Binds and unbinds the two view fields of a TypetypeHolder. The constructor finds each required
 * view in the source view by id and stores it on the holder, and unbind clears both fields so the
 * holder stops referencing those views.
 */
package com.dravera.examination.PublicExamination_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView5;

public class TypePublicAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypePublicAdapter.TypetypeHolder target;

  public TypePublicAdapter$TypetypeHolder_ViewBinding(TypePublicAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView5.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    TypePublicAdapter.TypetypeHolder target = this.target;
    // A second unbind call throws, because the first call has already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
