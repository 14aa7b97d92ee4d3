/*
 * Butter Knife binding for AttrGvAdapter.ViewHolder. The constructor finds tv_title in the row
 * view and assigns it, and unbind clears it.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AttrGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttrGvAdapter.ViewHolder target;

  @UiThread
  public AttrGvAdapter$ViewHolder_ViewBinding(AttrGvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttrGvAdapter.ViewHolder target = this.target;
    // Because target is set to null below, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
