/*
 * Connects TutoringAllActivity's annotated fields to the views of its layout and later releases
 * them. The constructor finds each view by id in the given root, checks its type and stores it on
 * the activity; unbind clears the same fields and can run only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TutoringAllActivity_ViewBinding implements Unbinder {
  private TutoringAllActivity target;

  public TutoringAllActivity_ViewBinding(TutoringAllActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TutoringAllActivity_ViewBinding(TutoringAllActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the stated class, and the string
    // names the field in that error. The pager field is filled from viewpager_ask.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    target.iv_fudao = Utils.findRequiredViewAsType(source, R.id.iv_fudao, "field 'iv_fudao'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutoringAllActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.viewpagers = null;
    target.iv_fudao = null;
  }
}
