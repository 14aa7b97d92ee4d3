/*
 * Assigns twelve views from CiviPaperEvaluatingActivity2's layout to its fields via ButterKnife
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view, and the two-argument one searches any root the caller passes. Either must run on the main
 * thread after the views exist. The binder keeps the activity in target until unbind, which may be
 * called only once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviPaperEvaluatingActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here marks the bindings as cleared.
   */
  private CiviPaperEvaluatingActivity2 target;

  @UiThread
  public CiviPaperEvaluatingActivity2_ViewBinding(CiviPaperEvaluatingActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviPaperEvaluatingActivity2_ViewBinding(CiviPaperEvaluatingActivity2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or belongs to
    // a view of another class. The field vp is read from the id viewpager, so a rename on either
    // side must be matched here.
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
    target.tv_datika = Utils.findRequiredViewAsType(source, R.id.tv_datika, "field 'tv_datika'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ll_ziping = Utils.findRequiredViewAsType(source, R.id.ll_ziping, "field 'll_ziping'", LinearLayout.class);
    target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviPaperEvaluatingActivity2 target = this.target;
    // Makes a second unbind fail loudly instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field bound above releases the activity's references to its views; any later
    // use of them sees null.
    target.vp = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_number = null;
    target.iv_shang = null;
    target.iv_xia = null;
    target.tv_datika = null;
    target.toolbar_title = null;
    target.ll_ziping = null;
    target.tv_defen = null;
    target.toolbar = null;
    target.tv_time = null;
  }
}
