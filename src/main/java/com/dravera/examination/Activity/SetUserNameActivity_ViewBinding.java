/*
 * Connects the four annotated view fields of SetUserNameActivity to views in its layout and clears
 * them again. Each lookup by id must find a view of the stated type or it throws. unbind may run
 * once only.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SetUserNameActivity_ViewBinding implements Unbinder {
  private SetUserNameActivity target;

  @UiThread
  public SetUserNameActivity_ViewBinding(SetUserNameActivity target) {
    // Searches the whole window through the decor view, so it is only useful once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserNameActivity_ViewBinding(SetUserNameActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.Nametv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'Nametv'", TextView.class);
    target.NameediSet = Utils.findRequiredViewAsType(source, R.id.edi_set_name, "field 'NameediSet'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SetUserNameActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.Nametv = null;
    target.NameediSet = null;
    target.tv_commit = null;
  }
}
