/*
 * Wires the icon and title views of a ChoiceAdapter row holder. The constructor finds each view by
 * id in the row and casts it, and fails with the field name in the message when a view is missing
 * or has another type; unbind clears both fields.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceAdapter.ViewHolder target;

  public ChoiceAdapter$ViewHolder_ViewBinding(ChoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.Choiceiv = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'Choiceiv'", ImageView.class);
    target.TitletvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice_title, "field 'TitletvChoice'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceAdapter.ViewHolder target = this.target;
    // A second call finds target already cleared and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Choiceiv = null;
    target.TitletvChoice = null;
  }
}
