/*
 * Assigns the activity's five view fields by id from a root view and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must already be set
 * when it runs.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookPaperAllActivity_ViewBinding implements Unbinder {
    private BookPaperAllActivity target;

    public BookPaperAllActivity_ViewBinding(BookPaperAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookPaperAllActivity_ViewBinding(BookPaperAllActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails at bind time
        // and is not left as a null field.
        target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
        target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
        target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
        target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BookPaperAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled. A second unbind call therefore finds
        // null and throws IllegalStateException.
        this.target = null;

        target.tv_tiwen = null;
        target.tv_tiwen_background = null;
        target.tv_huida = null;
        target.tv_huida_background = null;
        target.viewpagers = null;
    }
}
