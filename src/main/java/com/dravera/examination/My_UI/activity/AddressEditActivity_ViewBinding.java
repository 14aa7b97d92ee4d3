/*
 * Binds eight views of an AddressEditActivity's layout to that activity's fields and later clears
 * them. The one-argument constructor takes the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each id and casts it to the
 * field's widget type. unbind may run once after binding, and it nulls the same eight fields.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the whole window as the root, so any view in the activity's content can be found. It
    // must run after the layout is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another widget type, and the
    // quoted field name appears in that error.
    target.etAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_address_add_name, "field 'etAddressAddName'", EditText.class);
    target.etAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_address_add_phone, "field 'etAddressAddPhone'", EditText.class);
    target.etAddressAddDetail = Utils.findRequiredViewAsType(source, R.id.et_address_add_detail, "field 'etAddressAddDetail'", EditText.class);
    // The field tv_save is bound to the id tv_save1, so the field and id names differ here.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save1, "field 'tv_save'", TextView.class);
    target.ll_address_add_area = Utils.findRequiredViewAsType(source, R.id.ll_address_add_area, "field 'll_address_add_area'", LinearLayout.class);
    target.tv_address_add_area = Utils.findRequiredViewAsType(source, R.id.tv_address_add_area, "field 'tv_address_add_area'", TextView.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind call throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later unbind hit the check above.
    this.target = null;

    target.etAddressAddName = null;
    target.etAddressAddPhone = null;
    target.etAddressAddDetail = null;
    target.tv_save = null;
    target.ll_address_add_area = null;
    target.tv_address_add_area = null;
    target.iv_address = null;
    target.tv_delete = null;
  }
}
