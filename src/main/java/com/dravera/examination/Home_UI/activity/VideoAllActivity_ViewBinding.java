/*
 * Butter Knife binding for VideoAllActivity. The constructor finds the eight tab labels and the
 * pager under a root view and stores them in the activity's fields, and unbind nulls them again. A
 * binding can be unbound once, and a second call throws.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoAllActivity_ViewBinding implements Unbinder {
  private VideoAllActivity target;

  public VideoAllActivity_ViewBinding(VideoAllActivity target) {
    // The decor view contains the bound ids only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAllActivity_ViewBinding(VideoAllActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or its view is not a TextView. The quoted text names the field in
    // the error.
    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    target.tv_chongci = Utils.findRequiredViewAsType(source, R.id.tv_chongci, "field 'tv_chongci'", TextView.class);
    target.tv_chongci_background = Utils.findRequiredViewAsType(source, R.id.tv_chongci_background, "field 'tv_chongci_background'", TextView.class);
    target.tv_zhuanti = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti, "field 'tv_zhuanti'", TextView.class);
    target.tv_zhuanti_background = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_background, "field 'tv_zhuanti_background'", TextView.class);
    // The field is named viewpagers but is looked up by R.id.viewpager_ask, so renaming either
    // side requires keeping the other in step.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoAllActivity target = this.target;
    // Clearing target before the fields makes this method usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.tv_chongci = null;
    target.tv_chongci_background = null;
    target.tv_zhuanti = null;
    target.tv_zhuanti_background = null;
    target.viewpagers = null;
  }
}
