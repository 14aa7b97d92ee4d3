/*
 * Looks up the five views of an address row inside a holder's item view and assigns them to that
 * holder's fields, then clears the same fields on unbind. The constructor does all the lookups at
 * once, and unbind may run only once per binding, after which the binding drops its reference to
 * the holder.
 */
package com.dravera.examination.My_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AddressEditListAdapter$MyHolder_ViewBinding implements Unbinder {
  private AddressEditListAdapter.MyHolder target;

  public AddressEditListAdapter$MyHolder_ViewBinding(AddressEditListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.iv_xuan = Utils.findRequiredViewAsType(source, R.id.iv_xuan, "field 'iv_xuan'", ImageView.class);
    target.iv_xuan_mo = Utils.findRequiredViewAsType(source, R.id.iv_xuan_mo, "field 'iv_xuan_mo'", ImageView.class);
    target.tv_pname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tv_pname'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_xuan_mo = Utils.findRequiredViewAsType(source, R.id.tv_xuan_mo, "field 'tv_xuan_mo'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressEditListAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_xuan = null;
    target.iv_xuan_mo = null;
    target.tv_pname = null;
    target.tv_address = null;
    target.tv_xuan_mo = null;
  }
}
