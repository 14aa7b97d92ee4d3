/*
 * Binds the fragment's dialog_views layout to its dialog_view field, failing if the view is
 * absent, and clears the field again on unbind.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MilitaryAcademyListFragment_ViewBinding implements Unbinder {
    private MilitaryAcademyListFragment target;

    public MilitaryAcademyListFragment_ViewBinding(MilitaryAcademyListFragment target, View source) {
        this.target = target;

        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MilitaryAcademyListFragment target = this.target;
        // A second unbind throws, because target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_view = null;
    }
}
