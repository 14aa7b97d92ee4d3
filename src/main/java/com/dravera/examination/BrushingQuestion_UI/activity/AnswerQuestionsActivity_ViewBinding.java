/*
 * Binds seventeen views of AnswerQuestionsActivity's layout to its fields and releases them. The
 * constructor resolves each id under source, casts the view to the field's type and assigns it on
 * the target. The activity's fields are therefore non-null only between construction and unbind,
 * and unbind first detaches the target, then nulls every field it set, accepting one call only.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerQuestionsActivity_ViewBinding implements Unbinder {
  private AnswerQuestionsActivity target;


  public AnswerQuestionsActivity_ViewBinding(final AnswerQuestionsActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup is required: a missing id or a view of another type stops the binding with an
    // exception naming the field in quotes, and the later assignments do not run.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
    // The field and id names differ here: vp comes from R.id.viewpager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.tv_datika = Utils.findRequiredViewAsType(source, R.id.tv_datika, "field 'tv_datika'", TextView.class);
    target.ll_datika = Utils.findRequiredViewAsType(source, R.id.ll_datika, "field 'll_datika'", LinearLayout.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    // Likewise, dialog_view comes from R.id.dialog_views, with a trailing s.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_userScore = Utils.findRequiredViewAsType(source, R.id.tv_userScore, "field 'tv_userScore'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_shou = Utils.findRequiredViewAsType(source, R.id.iv_shou, "field 'iv_shou'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerQuestionsActivity target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added there must also be
    // added here, or the activity keeps that view after unbind.
    target.tv_time = null;
    target.iv_shang = null;
    target.iv_xia = null;
    target.vp = null;
    target.tv_datika = null;
    target.ll_datika = null;
    target.ll_number = null;
    target.dialog_view = null;
    target.iv_delete = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_number = null;
    target.tv_total = null;
    target.tv_userScore = null;
    target.toolbar_title = null;
    target.toolbar = null;
    target.iv_shou = null;
  }
}
