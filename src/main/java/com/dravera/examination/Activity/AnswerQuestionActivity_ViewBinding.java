/*
 * Connects AnswerQuestionActivity's fields to its views and routes three of them to onViewClicked.
 * tv_datika, tv_datika_time and iv_back are each found, cast to their field type and given a
 * DebouncingOnClickListener that forwards the click. rela_top and vp are only stored. The
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * after clearing the activity's fields.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.MyViewPager;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
  private AnswerQuestionActivity target;

  private View datikaButton;
  private View datikaTimeButton;
  private View backButton;

  @UiThread
  public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails for a missing id, and castView then checks the type; the description
    // text names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.tv_datika, "field 'Datikatv' and method 'onViewClicked'");
    target.Datikatv = Utils.castView(view, R.id.tv_datika, "field 'Datikatv'", TextView.class);
    datikaButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_datika_time, "field 'TimetvDatika' and method 'onViewClicked'");
    target.TimetvDatika = Utils.castView(view, R.id.tv_datika_time, "field 'TimetvDatika'", TextView.class);
    datikaTimeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'Backiv' and method 'onViewClicked'");
    target.Backiv = Utils.castView(view, R.id.iv_back, "field 'Backiv'", ImageView.class);
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.Toprela = Utils.findRequiredViewAsType(source, R.id.rela_top, "field 'Toprela'", RelativeLayout.class);
    // vp must be a MyViewPager in the layout, since the activity calls setScrollble on it.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    AnswerQuestionActivity target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Datikatv = null;
    target.TimetvDatika = null;
    target.Backiv = null;
    target.Toprela = null;
    target.vp = null;

    // Listeners are cleared through the kept view references, because the activity's own fields
    // were nulled just above.
    datikaButton.setOnClickListener(null);
    datikaButton = null;
    datikaTimeButton.setOnClickListener(null);
    datikaTimeButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
