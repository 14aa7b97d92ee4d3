/*
 * Connects ShoppingPayCompleActivity's @BindView fields to views in its layout, and clears them
 * again. Each constructor looks up every bound id in a source view and assigns the typed result to
 * the matching field; unbind sets those fields back to null.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ShoppingPayCompleActivity_ViewBinding implements Unbinder {
  private ShoppingPayCompleActivity target;

  @UiThread
  public ShoppingPayCompleActivity_ViewBinding(ShoppingPayCompleActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingPayCompleActivity_ViewBinding(ShoppingPayCompleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not the given type, and
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
    target.ll_lianxi = Utils.findRequiredViewAsType(source, R.id.ll_lianxi, "field 'll_lianxi'", LinearLayout.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_kaoshi = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi, "field 'tv_kaoshi'", TextView.class);
    target.tv_zhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tv_zhibo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingPayCompleActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_shouye = null;
    target.tv_fuzhi = null;
    target.tv_xuexi = null;
    target.ll_lianxi = null;
    target.tv_weixin = null;
    target.tv_title = null;
    target.tv_kaoshi = null;
    target.tv_zhibo = null;
  }
}
