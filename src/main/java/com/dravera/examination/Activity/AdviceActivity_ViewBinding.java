/*
 * Finds the feedback screen's text box, save button and counter label by id and stores them in
 * AdviceActivity's fields, searching from the decor view when no root is given. unbind nulls those
 * fields and throws IllegalStateException if called a second time.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
    this.target = target;

    // The view with id edi_comment is stored in the field Commentedi.
    target.Commentedi = Utils.findRequiredViewAsType(source, R.id.edi_comment, "field 'Commentedi'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);

    target.inputSize = Utils.findRequiredViewAsType(source, R.id.inputSize, "field 'inputSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Commentedi = null;
    target.save = null;
    target.inputSize = null;
  }
}
