/*
 * Assigns the payment-complete screen's four TextView fields from the views with matching ids
 * under a source view, and sets them back to null in unbind. The one-argument form uses the
 * window's decor view as the source. findRequiredViewAsType fails if any id is missing or the view
 * has another type.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VocationalSkillsPayCompleActivity_ViewBinding implements Unbinder {
    private VocationalSkillsPayCompleActivity target;

    public VocationalSkillsPayCompleActivity_ViewBinding(VocationalSkillsPayCompleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VocationalSkillsPayCompleActivity_ViewBinding(VocationalSkillsPayCompleActivity target, View source) {
        this.target = target;

        target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
        target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
        target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    }

    @Override
    public void unbind() {
        VocationalSkillsPayCompleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call hits the null check above and throws
        // IllegalStateException.
        this.target = null;

        target.tv_changgong = null;
        target.tv_xuexi = null;
        target.tv_shouye = null;
        target.tv_fuzhi = null;

    }
}
