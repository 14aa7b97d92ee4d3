/*
 * Fills and clears the two view fields of a TypetypeHolder. The constructor looks each one up by
 * id in the given source view, and a later unbind call sets both back to null.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView5;

public class TypeCivilianpostAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeCivilianpostAdapter.TypetypeHolder target;

  public TypeCivilianpostAdapter$TypetypeHolder_ViewBinding(TypeCivilianpostAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    // A required lookup: it fails if the layout has no view with this id or if that view is not an
    // AsImageTextView5.
    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView5.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    TypeCivilianpostAdapter.TypetypeHolder target = this.target;
    // The target reference is cleared on the first call, so calling unbind a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
