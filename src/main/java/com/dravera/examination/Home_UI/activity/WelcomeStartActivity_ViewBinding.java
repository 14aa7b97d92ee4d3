/*
 * Binds WelcomeStartActivity's Viewpagerstart field to the start_viewpager view and clears it on
 * unbind. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * nulls target, so a second call throws IllegalStateException.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class WelcomeStartActivity_ViewBinding implements Unbinder {
  private WelcomeStartActivity target;

  public WelcomeStartActivity_ViewBinding(WelcomeStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeStartActivity_ViewBinding(WelcomeStartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or it is not a
    // ViewPager.
    target.Viewpagerstart = Utils.findRequiredViewAsType(source, R.id.start_viewpager, "field 'Viewpagerstart'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WelcomeStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Viewpagerstart = null;
  }
}
