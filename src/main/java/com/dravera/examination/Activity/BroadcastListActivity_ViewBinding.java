/*
 * Attaches the two tab labels, their underline views, the back button and the ViewPager of the
 * broadcast list screen to BroadcastListActivity's package-private fields, and clears them on
 * unbind. The activity's init dereferences these fields, so binding has to come first.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BroadcastListActivity_ViewBinding implements Unbinder {
    private BroadcastListActivity target;

    /**
     * Searches the decor view, which holds the content only after the layout has been set.
     */
    public BroadcastListActivity_ViewBinding(BroadcastListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastListActivity_ViewBinding(BroadcastListActivity target, View source) {
        this.target = target;

        target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
        target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
        target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
        target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The pager's id is viewpager_ask, not viewpagers.
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BroadcastListActivity target = this.target;
        // Throws on a repeated unbind, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tiwen = null;
        target.tv_tiwen_background = null;
        target.tv_huida = null;
        target.tv_huida_background = null;
        target.iv_back = null;
        target.viewpagers = null;
    }
}
