/*
 * Connects AddQuestionTypeActivity's view fields to views in its layout and clears them again. The
 * constructor looks up five views under source by id and stores each one on the target, cast to
 * that field's type. unbind must then be called once, after which the activity no longer holds
 * those views.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddQuestionTypeActivity_ViewBinding implements Unbinder {
  private AddQuestionTypeActivity target;


  public AddQuestionTypeActivity_ViewBinding(final AddQuestionTypeActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType fails with an exception quoting the field description if an id is
    // absent or its view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_add_question = Utils.findRequiredViewAsType(source, R.id.tv_add_question, "field 'tv_add_question'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddQuestionTypeActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_add_question = null;
    target.tv_save = null;
    target.view = null;
    target.recyclerview = null;
  }
}
