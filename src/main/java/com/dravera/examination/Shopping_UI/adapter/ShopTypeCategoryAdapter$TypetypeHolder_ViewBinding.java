/*
 * Finds the icon-and-text view of a category cell and assigns it to the cell holder. Unbind
 * empties that field and the stored target, and a second unbind throws because the target is
 * already null.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView;

public class ShopTypeCategoryAdapter$TypetypeHolder_ViewBinding implements Unbinder {
    private ShopTypeCategoryAdapter.TypetypeHolder target;

    public ShopTypeCategoryAdapter$TypetypeHolder_ViewBinding(ShopTypeCategoryAdapter.TypetypeHolder target,
                                                              View source) {
        this.target = target;

        // The lookup throws, naming field asivtvHomepageradapter, when the cell layout lacks this
        // id or the view is not an AsImageTextView.
        target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", AsImageTextView.class);
    }

    @Override
    public void unbind() {
        ShopTypeCategoryAdapter.TypetypeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.asivtvHomepageradapter = null;
    }
}
