/*
 * Binds ShoppingAllActivity's tab layout, view pager and back image to its fields, and clears them
 * on unbind. Every lookup is required.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout5;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShoppingAllActivity_ViewBinding implements Unbinder {
  private ShoppingAllActivity target;


  public ShoppingAllActivity_ViewBinding(final ShoppingAllActivity target, View source) {
    this.target = target;
    View view;
    // The cast is to the project's ModifyTabLayout5, so the layout must use that class or a
    // subclass of it under tab_layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ModifyTabLayout5.class);
    // The id viewpager_home fills the field viewpager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewpager'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingAllActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.iv_back = null;
  }
}
