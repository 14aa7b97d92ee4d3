/*
 * Binds the six views of the result screen by id to its fields and clears them on unbind. A
 * missing view or wrong class throws during construction, and a second unbind throws because the
 * target is already null.
 */
package com.dravera.examination.Skill_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionResultActivity8_ViewBinding implements Unbinder {
  private QuestionResultActivity8 target;


  public QuestionResultActivity8_ViewBinding(final QuestionResultActivity8 target, View source) {
    this.target = target;
    View view;
    // iv_delete must be an ImageView; every other field here is looked up as a TextView.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
    target.tv_keda = Utils.findRequiredViewAsType(source, R.id.tv_keda, "field 'tv_keda'", TextView.class);
    target.tv_ziping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tv_ziping'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionResultActivity8 target = this.target;
    // Only one unbind is allowed per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same six fields the constructor assigned.
    target.iv_delete = null;
    target.toolbar_title = null;
    target.tv_time = null;
    target.tv_defen = null;
    target.tv_keda = null;
    target.tv_ziping = null;
  }
}
