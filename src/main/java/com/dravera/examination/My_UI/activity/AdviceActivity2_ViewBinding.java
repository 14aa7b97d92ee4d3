/*
 * Generated ButterKnife binder that fills AdviceActivity2's comment field, save button and length
 * counter, and nulls them in unbind.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AdviceActivity2_ViewBinding implements Unbinder {
  private AdviceActivity2 target;

  @UiThread
  public AdviceActivity2_ViewBinding(AdviceActivity2 target) {
    // Uses the decor view as the search root when no view is passed in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity2_ViewBinding(AdviceActivity2 target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, naming the field in the message.
    target.Commentedi = Utils.findRequiredViewAsType(source, R.id.edi_comment, "field 'Commentedi'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.inputSize = Utils.findRequiredViewAsType(source, R.id.inputSize, "field 'inputSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviceActivity2 target = this.target;
    // Guards against a double unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Commentedi = null;
    target.save = null;
    target.inputSize = null;
  }
}
