/*
 * Connects the toolbar, its title text and a RecyclerView of an ExamQuestionHomeActivity to the
 * matching layout ids, then drops those references in unbind.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamQuestionHomeActivity_ViewBinding implements Unbinder {
  private ExamQuestionHomeActivity target;


  public ExamQuestionHomeActivity_ViewBinding(final ExamQuestionHomeActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // A missing recy_home id, or a view there that is not a RecyclerView, makes this constructor
    // throw before the activity can use any of the three fields.
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamQuestionHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the views turns a second unbind call into an
    // IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recy_home = null;
  }
}
