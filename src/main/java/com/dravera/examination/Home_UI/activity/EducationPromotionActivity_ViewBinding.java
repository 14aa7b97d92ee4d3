/*
 * Binds thirteen views of an EducationPromotionActivity layout into that activity's fields, then
 * clears them again. The constructor looks up each view by resource id under a root view and casts
 * it to the field's type. unbind nulls every field and drops the held activity, so it can succeed
 * only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Implements Unbinder so a caller can release all view references with one unbind call.
 */
public class EducationPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as a second call and
   * throws.
   */
  private EducationPromotionActivity target;

  @UiThread
  public EducationPromotionActivity_ViewBinding(EducationPromotionActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationPromotionActivity_ViewBinding(EducationPromotionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws instead of leaving
    // the field null.
    target.tv_liucheng = Utils.findRequiredViewAsType(source, R.id.tv_liucheng, "field 'tv_liucheng'", TextView.class);
    target.tv_yuanxiao = Utils.findRequiredViewAsType(source, R.id.tv_yuanxiao, "field 'tv_yuanxiao'", TextView.class);
    target.tv_baoming = Utils.findRequiredViewAsType(source, R.id.tv_baoming, "field 'tv_baoming'", TextView.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    target.iv_lianxi = Utils.findRequiredViewAsType(source, R.id.iv_lianxi, "field 'iv_lianxi'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
    target.recy_image = Utils.findRequiredViewAsType(source, R.id.recy_image, "field 'recy_image'", RecyclerView.class);
    target.rl_ding = Utils.findRequiredViewAsType(source, R.id.rl_ding, "field 'rl_ding'", RelativeLayout.class);
    target.rl_ding2 = Utils.findRequiredViewAsType(source, R.id.rl_ding2, "field 'rl_ding2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationPromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object lives on.
    target.tv_liucheng = null;
    target.tv_yuanxiao = null;
    target.tv_baoming = null;
    target.ll_ding = null;
    target.ll_ding2 = null;
    target.iv_back = null;
    target.iv_back2 = null;
    target.iv_lianxi = null;
    target.iv_share = null;
    target.iv_share2 = null;
    target.recy_image = null;
    target.rl_ding = null;
    target.rl_ding2 = null;
  }
}
