/*
 * Binds the six views that AskEditAnswerActivity's edit screen uses, fetching each by id from a
 * source view into the activity's field; unbind() nulls them again. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. A missing or mismatched
 * view makes construction throw, naming the field.
 */
package com.dravera.examination.answer_ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskEditAnswerActivity_ViewBinding implements Unbinder {
  private AskEditAnswerActivity target;

  public AskEditAnswerActivity_ViewBinding(AskEditAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view containing all six ids works as the source.
   */
  public AskEditAnswerActivity_ViewBinding(AskEditAnswerActivity target, View source) {
    this.target = target;

    target.edi_title = Utils.findRequiredViewAsType(source, R.id.edi_title, "field 'edi_title'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.inputSize = Utils.findRequiredViewAsType(source, R.id.inputSize, "field 'inputSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AskEditAnswerActivity target = this.target;
    // Only the first call succeeds; later calls throw because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edi_title = null;
    target.save = null;
    target.iv_addicon = null;
    target.iv_delete = null;
    target.tv_add = null;
    target.inputSize = null;
  }
}
