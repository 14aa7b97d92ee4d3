/*
 * Binds the seven header and pager views of AskMyAllActivity into its fields and clears them on
 * unbind. Each lookup fails if the view is missing or of the wrong type. unbind nulls the stored
 * target first, so a repeated call throws instead of running twice.
 */
package com.dravera.examination.answer_ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskMyAllActivity_ViewBinding implements Unbinder {
  private AskMyAllActivity target;

  public AskMyAllActivity_ViewBinding(AskMyAllActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AskMyAllActivity_ViewBinding(AskMyAllActivity target, View source) {
    this.target = target;

    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_guanzhu_background = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_background, "field 'tv_guanzhu_background'", TextView.class);
    // The field name viewpagers differs from the layout id viewpager_ask; the quoted name is the
    // one reported if the lookup fails.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AskMyAllActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.tv_guanzhu = null;
    target.tv_guanzhu_background = null;
    target.viewpagers = null;
  }
}
