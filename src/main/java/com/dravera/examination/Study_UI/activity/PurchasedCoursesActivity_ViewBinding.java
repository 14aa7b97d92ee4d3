/*
 * Butter Knife binding for PurchasedCoursesActivity. The constructor finds each bound id under the
 * source view and writes it into the activity's package-private fields, throwing if a view is
 * missing or has another type. unbind nulls those fields and the stored target.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PurchasedCoursesActivity_ViewBinding implements Unbinder {
    private PurchasedCoursesActivity target;

    public PurchasedCoursesActivity_ViewBinding(PurchasedCoursesActivity target) {
        // Uses the window's decor view as the source, so the content layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public PurchasedCoursesActivity_ViewBinding(PurchasedCoursesActivity target, View source) {
        this.target = target;

        target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
        target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
        target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
        target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
        // The field name viewpagers differs from its id viewpager_ask. Both must stay in step with
        // the @BindView annotation.
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
        target.tv_lubo = Utils.findRequiredViewAsType(source, R.id.tv_lubo, "field 'tv_lubo'", TextView.class);
        target.tv_lubo_background = Utils.findRequiredViewAsType(source, R.id.tv_lubo_background, "field 'tv_lubo_background'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchasedCoursesActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tiwen = null;
        target.tv_tiwen_background = null;
        target.tv_huida = null;
        target.tv_huida_background = null;
        target.viewpagers = null;
        target.tv_lubo = null;
        target.tv_lubo_background = null;
    }
}
