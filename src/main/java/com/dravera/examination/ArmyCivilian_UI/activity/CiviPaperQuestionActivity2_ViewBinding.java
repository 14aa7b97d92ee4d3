/*
 * Binds eight views of CiviPaperQuestionActivity2's layout to its fields through ButterKnife, with
 * vp taken as a NoScrollViewPager from the id viewpager. Unbind nulls those fields. Construction
 * goes on the main thread once the layout is in the window, and unbind may run once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dravera.examination.View.NoScrollViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviPaperQuestionActivity2_ViewBinding implements Unbinder {
  private CiviPaperQuestionActivity2 target;

  @UiThread
  public CiviPaperQuestionActivity2_ViewBinding(CiviPaperQuestionActivity2 target) {
    // Defaults the search root to the window's decor view, so an activity without its content view
    // set fails here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviPaperQuestionActivity2_ViewBinding(CiviPaperQuestionActivity2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the field's name when the id is missing or the
    // view's class differs from the one asked for.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
    target.tv_datika = Utils.findRequiredViewAsType(source, R.id.tv_datika, "field 'tv_datika'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviPaperQuestionActivity2 target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.iv_shang = null;
    target.tv_number = null;
    target.iv_xia = null;
    target.tv_datika = null;
    target.tv_time = null;
    target.vp = null;
  }
}
