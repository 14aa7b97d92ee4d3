/*
 * Binds the views of AddressEditMyOrderActivity's layout to its fields and releases them again. A
 * constructor looks each view up by id and assigns it to the matching field, and unbind sets the
 * same fields back to null.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AddressEditMyOrderActivity_ViewBinding implements Unbinder {
  private AddressEditMyOrderActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public AddressEditMyOrderActivity_ViewBinding(AddressEditMyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditMyOrderActivity_ViewBinding(AddressEditMyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all seven views.
    target.etAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_address_add_name, "field 'etAddressAddName'", EditText.class);
    target.etAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_address_add_phone, "field 'etAddressAddPhone'", EditText.class);
    target.etAddressAddDetail = Utils.findRequiredViewAsType(source, R.id.et_address_add_detail, "field 'etAddressAddDetail'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save1, "field 'tv_save'", TextView.class);
    target.ll_address_add_area = Utils.findRequiredViewAsType(source, R.id.ll_address_add_area, "field 'll_address_add_area'", LinearLayout.class);
    target.tv_address_add_area = Utils.findRequiredViewAsType(source, R.id.tv_address_add_area, "field 'tv_address_add_area'", TextView.class);
    target.ll_moren = Utils.findRequiredViewAsType(source, R.id.ll_moren, "field 'll_moren'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    AddressEditMyOrderActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddressAddName = null;
    target.etAddressAddPhone = null;
    target.etAddressAddDetail = null;
    target.tv_save = null;
    target.ll_address_add_area = null;
    target.tv_address_add_area = null;
    target.ll_moren = null;
  }
}
