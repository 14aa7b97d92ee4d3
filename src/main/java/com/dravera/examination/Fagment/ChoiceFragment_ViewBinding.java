/*
 * Binds ChoiceFragment's list, title and number views by id from the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has another type, so
 * the layout must hold all three ids.
 */
package com.dravera.examination.Fagment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class ChoiceFragment_ViewBinding implements Unbinder {
    private ChoiceFragment target;

    @UiThread
    public ChoiceFragment_ViewBinding(ChoiceFragment target, View source) {
        this.target = target;

        target.noScrollListview = Utils.findRequiredViewAsType(source, R.id.choice_lv, "field 'noScrollListview'", NoScrollListview.class);
        target.tv_choice_title = Utils.findRequiredViewAsType(source, R.id.tv_choice_title, "field 'tv_choice_title'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noScrollListview = null;
        target.tv_choice_title = null;
        target.tv_num = null;
    }
}
