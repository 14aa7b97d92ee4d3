/*
 * Binds five views from a source View into fields of a HomeAllFragment and clears them later: the
 * constructor looks each one up by id and expected type, and unbind sets them all back to null.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and the
 * description string names the field in that error.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout3;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeAllFragment_ViewBinding implements Unbinder {
  private HomeAllFragment target;


  public HomeAllFragment_ViewBinding(final HomeAllFragment target, View source) {
    this.target = target;
    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ModifyTabLayout3.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.img_tab = Utils.findRequiredViewAsType(source, R.id.img_tab, "field 'img_tab'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAllFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.ll_ss = null;
    target.iv_shop = null;
    target.img_tab = null;
  }
}
