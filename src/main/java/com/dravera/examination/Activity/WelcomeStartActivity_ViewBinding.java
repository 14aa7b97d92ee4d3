/*
 * Finds the welcome pager in the activity's layout, stores it in
 * WelcomeStartActivity.Viewpagerstart, and clears that field on unbind. The one-argument
 * constructor searches from the window's decor view, and unbind may run only once.
 */
package com.dravera.examination.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class WelcomeStartActivity_ViewBinding implements Unbinder {
  private WelcomeStartActivity target;

  @UiThread
  public WelcomeStartActivity_ViewBinding(WelcomeStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeStartActivity_ViewBinding(WelcomeStartActivity target, View source) {
    this.target = target;

    // Throws if R.id.start_viewpager is absent or is not a ViewPager; the quoted text names the
    // field in that error.
    target.Viewpagerstart = Utils.findRequiredViewAsType(source, R.id.start_viewpager, "field 'Viewpagerstart'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeStartActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Viewpagerstart = null;
  }
}
