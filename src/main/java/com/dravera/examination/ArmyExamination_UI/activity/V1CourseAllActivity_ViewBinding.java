/*
 * ButterKnife binding for V1CourseAllActivity: the constructor looks up each view by id under a
 * root view and stores it in the matching activity field, and unbind() clears them all exactly
 * once.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class V1CourseAllActivity_ViewBinding implements Unbinder {
  private V1CourseAllActivity target;

  public V1CourseAllActivity_ViewBinding(V1CourseAllActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public V1CourseAllActivity_ViewBinding(V1CourseAllActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, quoting the
    // field text in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    // The field name differs from the id here: viewpagers is looked up as viewpager_ask.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    target.iv_fudao = Utils.findRequiredViewAsType(source, R.id.iv_fudao, "field 'iv_fudao'", ImageView.class);
  }

  @Override
  public void unbind() {
    V1CourseAllActivity target = this.target;
    // target doubles as the cleared flag, so a second unbind throws instead of nulling the fields
    // again.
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
