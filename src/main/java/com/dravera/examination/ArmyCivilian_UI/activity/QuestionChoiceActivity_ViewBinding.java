/*
 * Binds QuestionChoiceActivity's annotated view fields to views found by id, and unbind clears
 * them again.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollViewPager;

public class QuestionChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private QuestionChoiceActivity target;

  public QuestionChoiceActivity_ViewBinding(QuestionChoiceActivity target) {
    // Uses the window decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionChoiceActivity_ViewBinding(QuestionChoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given type.
    // Each message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_datika = Utils.findRequiredViewAsType(source, R.id.tv_datika, "field 'tv_datika'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionChoiceActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so that none of them keeps a view alive after unbind.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_xia = null;
    target.iv_shang = null;
    target.tv_number = null;
    target.tv_datika = null;
    target.vp = null;
  }
}
