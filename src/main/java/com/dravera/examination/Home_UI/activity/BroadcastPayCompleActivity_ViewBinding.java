/*
 * Binds the four TextView fields of BroadcastPayCompleActivity to views found by id, and unbind
 * sets them back to null. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if a view is missing or has another type, and names the field in
 * its message.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BroadcastPayCompleActivity_ViewBinding implements Unbinder {
    private BroadcastPayCompleActivity target;

    public BroadcastPayCompleActivity_ViewBinding(BroadcastPayCompleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastPayCompleActivity_ViewBinding(BroadcastPayCompleActivity target, View source) {
        this.target = target;

        target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
        target.tv_zhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tv_zhibo'", TextView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
        target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    }

    @Override
    public void unbind() {
        BroadcastPayCompleActivity target = this.target;
        // target is cleared before the fields, so a second unbind call stops here with an
        // exception instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_changgong = null;
        target.tv_zhibo = null;
        target.tv_shouye = null;
        target.tv_fuzhi = null;
    }
}
