/*
 * Binds the edit-address screen's eight views into the activity's fields and clears them on
 * unbind. It matches the add screen's binder except that it binds a delete button where that one
 * binds a next button. Every lookup happens at construction under a root view, and unbind can run
 * only once.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null so that a second call can be detected.
   */
  private AddressEditActivity target;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // When only the activity is given, its window's decor view is the root that is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name labels the error raised when a required view is absent.
    target.etAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_address_add_name, "field 'etAddressAddName'", EditText.class);
    target.etAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_address_add_phone, "field 'etAddressAddPhone'", EditText.class);
    target.etAddressAddArea = Utils.findRequiredViewAsType(source, R.id.et_address_add_area, "field 'etAddressAddArea'", EditText.class);
    target.etAddressAddDetail = Utils.findRequiredViewAsType(source, R.id.et_address_add_detail, "field 'etAddressAddDetail'", EditText.class);
    target.cbAddressAddDefault = Utils.findRequiredViewAsType(source, R.id.cb_address_add_default, "field 'cbAddressAddDefault'", CheckBox.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_address_add_area = Utils.findRequiredViewAsType(source, R.id.ll_address_add_area, "field 'll_address_add_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.etAddressAddName = null;
    target.etAddressAddPhone = null;
    target.etAddressAddArea = null;
    target.etAddressAddDetail = null;
    target.cbAddressAddDefault = null;
    target.tv_delete = null;
    target.tv_save = null;
    target.ll_address_add_area = null;
  }
}
