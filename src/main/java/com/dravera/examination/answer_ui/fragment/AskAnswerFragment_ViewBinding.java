/*
 * Connects AskAnswerFragment's annotated view fields to an inflated layout, and clears them again
 * later. The constructor looks up each id in source and casts the view to the field's type. If a
 * view is missing or has another type, it fails with a message quoting the field name. unbind sets
 * every field and the stored target to null.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * 答疑模块
 */
public class AskAnswerFragment_ViewBinding implements Unbinder {
  private AskAnswerFragment target;

  /**
   * Must run after the layout is inflated, since each lookup searches source for its id.
   */
  public AskAnswerFragment_ViewBinding(AskAnswerFragment target, View source) {
    this.target = target;

    target.tv_askanswer1 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer1, "field 'tv_askanswer1'", TextView.class);
    target.tv_askanswer2 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer2, "field 'tv_askanswer2'", TextView.class);
    target.tv_askanswer3 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer3, "field 'tv_askanswer3'", TextView.class);
    target.tv_askanswer4 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer4, "field 'tv_askanswer4'", TextView.class);
    target.tv_askanswer_background1 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer_background1, "field 'tv_askanswer_background1'", TextView.class);
    target.tv_askanswer_background2 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer_background2, "field 'tv_askanswer_background2'", TextView.class);
    target.tv_askanswer_background3 = Utils.findRequiredViewAsType(source, R.id.tv_askanswer_background3, "field 'tv_askanswer_background3'", TextView.class);
    target.iv_tiwen = Utils.findRequiredViewAsType(source, R.id.iv_tiwen, "field 'iv_tiwen'", ImageView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AskAnswerFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after its layout is gone;
    // any later access to them throws a NullPointerException.
    target.tv_askanswer1 = null;
    target.tv_askanswer2 = null;
    target.tv_askanswer3 = null;
    target.tv_askanswer4 = null;
    target.tv_askanswer_background1 = null;
    target.tv_askanswer_background2 = null;
    target.tv_askanswer_background3 = null;
    target.iv_tiwen = null;
    target.viewpagers = null;
  }
}
