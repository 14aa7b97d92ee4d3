/*
 * Binds BookPayCompleActivity's three annotated TextView fields by id under a root view and nulls
 * them on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookPayCompleActivity_ViewBinding implements Unbinder {
    private BookPayCompleActivity target;

    public BookPayCompleActivity_ViewBinding(BookPayCompleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookPayCompleActivity_ViewBinding(BookPayCompleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not a TextView,
        // naming the field.
        target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
        target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
    }

    @Override
    public void unbind() {
        BookPayCompleActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_changgong = null;
        target.tv_xuexi = null;
        target.tv_shouye = null;
    }
}
