/*
 * Connects AskMyAllActivity's view fields to views in its layout by resource id, and clears them
 * again in unbind. Utils.findRequiredViewAsType fails if an id is missing or the view has another
 * type, so the layout must contain every id below. The bound fields are package-private in the
 * activity, which lets this class in the same package assign them.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskMyAllActivity_ViewBinding implements Unbinder {
  private AskMyAllActivity target;

  public AskMyAllActivity_ViewBinding(AskMyAllActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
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
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The field name and the id differ here: viewpagers is found under viewpager_ask.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AskMyAllActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind call throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before nulling the fields, so the activity is not held after
    // unbinding.
    this.target = null;

    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.tv_guanzhu = null;
    target.tv_guanzhu_background = null;
    target.iv_back = null;
    target.viewpagers = null;
  }
}
