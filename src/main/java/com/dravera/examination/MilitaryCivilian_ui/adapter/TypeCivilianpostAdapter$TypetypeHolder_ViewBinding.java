/*
 * Binds the two views of a TypetypeHolder from its item view when constructed. It releases them in
 * unbind, and the binder keeps a reference to the holder only until then.
 */
package com.dravera.examination.MilitaryCivilian_ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView;

public class TypeCivilianpostAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeCivilianpostAdapter.TypetypeHolder target;

  public TypeCivilianpostAdapter$TypetypeHolder_ViewBinding(
      TypeCivilianpostAdapter.TypetypeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when source lacks the id or the
    // view has another type, so the field is never left null.
    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    TypeCivilianpostAdapter.TypetypeHolder target = this.target;
    // A null target means unbind already ran, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asivtvHomepageradapter = null;
    target.view1 = null;
  }
}
