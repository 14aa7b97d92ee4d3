/*
 * Binds the address list screen's RecyclerView, empty-state layout and add button into the
 * activity, and clears them on unbind. All three lookups happen at construction under a root view,
 * by default the window's decor view. A second unbind call throws.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AddressEditListActivity_ViewBinding implements Unbinder {
  private AddressEditListActivity target;

  public AddressEditListActivity_ViewBinding(AddressEditListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditListActivity_ViewBinding(AddressEditListActivity target, View source) {
    this.target = target;

    target.recy_edit = Utils.findRequiredViewAsType(source, R.id.recy_edit, "field 'recy_edit'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressEditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the bindings as released before the view fields are nulled.
    this.target = null;

    target.recy_edit = null;
    target.ll_null = null;
    target.btn_add = null;
  }
}
