/*
 * Binds three text views of the broadcast payment-complete screen onto BroadcastPayCompleActivity
 * and nulls them again on unbind. A missing id, or a view that is not a TextView, throws
 * IllegalStateException during construction.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BroadcastPayCompleActivity_ViewBinding implements Unbinder {
    private BroadcastPayCompleActivity target;

    /**
     * Relies on the decor view, so the activity's layout must already be set.
     */
    public BroadcastPayCompleActivity_ViewBinding(BroadcastPayCompleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastPayCompleActivity_ViewBinding(BroadcastPayCompleActivity target, View source) {
        this.target = target;

        target.tv_changgong= Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
        target.tv_zhibo= Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tv_zhibo'", TextView.class);
        target.tv_shouye= Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);

    }

    @Override
    public void unbind() {
        BroadcastPayCompleActivity target = this.target;
        // Guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_changgong = null;
        target.tv_zhibo = null;
        target.tv_shouye = null;
    }
}
