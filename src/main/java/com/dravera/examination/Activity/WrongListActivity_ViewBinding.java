/*
 * Binds the wrong-list screen's ListView and back ImageView from their ids into
 * WrongListActivity's fields, and nulls both on unbind. Without an explicit root it searches the
 * activity window's decor view. A second unbind throws IllegalStateException because the first one
 * clears target.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class WrongListActivity_ViewBinding implements Unbinder {
  private WrongListActivity target;

  @UiThread
  public WrongListActivity_ViewBinding(WrongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongListActivity_ViewBinding(WrongListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of another type, naming
    // the field in the message.
    target.lv_wronglist = Utils.findRequiredViewAsType(source, R.id.lv_wronglist, "field 'lv_wronglist'", ListView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_wronglist = null;
    target.iv_back = null;
  }
}
