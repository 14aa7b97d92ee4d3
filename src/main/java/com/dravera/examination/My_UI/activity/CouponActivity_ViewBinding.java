/*
 * Looks up the ten views that CouponActivity uses, among them the tabs with their underline views,
 * the pager, the category button and its dropdown list. It finds each under a root view and
 * assigns it to the matching field. The one-argument constructor uses the window's decor view as
 * that root, so the activity's layout must be set first. Every lookup is required, and a missing
 * id or wrong view class throws while binding. unbind nulls all ten fields. It may run only once,
 * because the stored target is cleared first.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The decor view covers the whole window, so it reaches every view in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // The quoted field text only names the field in the exception thrown when this lookup fails.
    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    target.tv_lubo = Utils.findRequiredViewAsType(source, R.id.tv_lubo, "field 'tv_lubo'", TextView.class);
    target.tv_lubo_background = Utils.findRequiredViewAsType(source, R.id.tv_lubo_background, "field 'tv_lubo_background'", TextView.class);
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
    target.list_name = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'list_name'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // This check guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself stays alive.
    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.viewpagers = null;
    target.tv_lubo = null;
    target.tv_lubo_background = null;
    target.tv_fenlei = null;
    target.ll_tijian_tan = null;
    target.list_name = null;
  }
}
