/*
 * Connects BookAllActivity's five annotated view fields to the views in its layout, looking up
 * each one by ID and casting it to its declared type. findRequiredViewAsType throws if an ID is
 * missing or the view has the wrong class, so the layout must contain all five. unbind() clears
 * the fields again and may run only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookAllActivity_ViewBinding implements Unbinder {
  private BookAllActivity target;

  public BookAllActivity_ViewBinding(BookAllActivity target) {
    // Looks the views up in the activity's window decor view, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public BookAllActivity_ViewBinding(BookAllActivity target, View source) {
    this.target = target;

    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    target.viewpagers= Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookAllActivity target = this.target;
    // A second unbind throws; the target is cleared first so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.viewpagers=null;

  }
}
