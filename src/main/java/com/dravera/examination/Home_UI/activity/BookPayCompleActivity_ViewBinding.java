/*
 * Connects the four TextView fields of BookPayCompleActivity to their layout views, and clears
 * them again on unbind.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookPayCompleActivity_ViewBinding implements Unbinder {
    private BookPayCompleActivity target;

    public BookPayCompleActivity_ViewBinding(BookPayCompleActivity target) {
        // With no view given, the lookup root is the activity's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BookPayCompleActivity_ViewBinding(BookPayCompleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
        target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
        target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    }

    @Override
    public void unbind() {
        BookPayCompleActivity target = this.target;
        // A second unbind fails with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_changgong = null;
        target.tv_xuexi = null;
        target.tv_shouye = null;
        target.tv_fuzhi = null;
    }
}
