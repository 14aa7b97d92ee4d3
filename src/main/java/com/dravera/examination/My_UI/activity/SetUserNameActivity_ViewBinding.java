/*
 * Binds the three views of SetUserNameActivity into its fields by id and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root it is given. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind works only once, because target is null after the first call and a second call throws
 * IllegalStateException.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SetUserNameActivity_ViewBinding implements Unbinder {
  private SetUserNameActivity target;

  public SetUserNameActivity_ViewBinding(SetUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUserNameActivity_ViewBinding(SetUserNameActivity target, View source) {
    this.target = target;

    target.Nametv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'Nametv'", TextView.class);
    target.NameediSet = Utils.findRequiredViewAsType(source, R.id.edi_set_name, "field 'NameediSet'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    SetUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Nametv = null;
    target.NameediSet = null;
    target.save = null;
  }
}
