/*
 * Looks up the holder's image-text view and a second view in the given row view by id and stores
 * them in the holder's fields, failing at once if either id is missing. unbind nulls those fields
 * and drops the holder reference.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView2;

public class TypeCategoryAdapter2$TypetypeHolder_ViewBinding implements Unbinder {
    private TypeCategoryAdapter2.TypetypeHolder target;

    public TypeCategoryAdapter2$TypetypeHolder_ViewBinding(TypeCategoryAdapter2.TypetypeHolder target, View source) {
        this.target = target;

        target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView2.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    }

    @Override
    public void unbind() {
        TypeCategoryAdapter2.TypetypeHolder target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.asivtvHomepageradapter = null;
        target.view1 = null;
    }
}
