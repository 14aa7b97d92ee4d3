/*
 * Looks up dialog_view for InformationListFragment2 in the given root view and clears it on
 * unbind. The constructor fails at once if R.id.dialog_views is missing or is not a LinearLayout.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class InformationListFragment2_ViewBinding implements Unbinder {
    private InformationListFragment2 target;

    public InformationListFragment2_ViewBinding(InformationListFragment2 target, View source) {
        this.target = target;

        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InformationListFragment2 target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_view = null;
    }
}
