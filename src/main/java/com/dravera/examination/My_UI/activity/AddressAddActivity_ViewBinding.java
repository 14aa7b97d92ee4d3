/*
 * Connects AddressAddActivity's @BindView fields to views. The one-argument constructor searches
 * the window's decor view and the two-argument one searches a given root. Each field receives the
 * view with the matching id, cast to its declared type, and the lookup fails if the view is
 * missing or of another type. unbind clears every field and the stored target, so a second call
 * throws IllegalStateException.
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

public class AddressAddActivity_ViewBinding implements Unbinder {
    private AddressAddActivity target;

    @UiThread
    public AddressAddActivity_ViewBinding(AddressAddActivity target) {
        // Uses the whole window as the search root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressAddActivity_ViewBinding(AddressAddActivity target, View source) {
        this.target = target;

        target.etAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_address_add_name, "field 'etAddressAddName'", EditText.class);
        target.etAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_address_add_phone, "field 'etAddressAddPhone'", EditText.class);
        target.etAddressAddArea = Utils.findRequiredViewAsType(source, R.id.tv_address_add_area, "field 'etAddressAddArea'", TextView.class);
        target.etAddressAddDetail = Utils.findRequiredViewAsType(source, R.id.et_address_add_detail, "field 'etAddressAddDetail'", EditText.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save1, "field 'tv_save'", TextView.class);
        target.ll_address_add_area = Utils.findRequiredViewAsType(source, R.id.ll_address_add_area, "field 'll_address_add_area'", LinearLayout.class);
        target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressAddActivity target = this.target;
        // A null target means the bindings were already released. The target is cleared before the
        // fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddressAddName = null;
        target.etAddressAddPhone = null;
        target.etAddressAddArea = null;
        target.etAddressAddDetail = null;
        target.tv_next = null;
        target.tv_save = null;
        target.ll_address_add_area = null;
        target.iv_address = null;
    }
}
