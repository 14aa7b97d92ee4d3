/*
 * Connects VideoExplainAllActivity's annotated fields to views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given root, and unbind clears every field it set.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoExplainAllActivity_ViewBinding implements Unbinder {
    private VideoExplainAllActivity target;

    public VideoExplainAllActivity_ViewBinding(VideoExplainAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoExplainAllActivity_ViewBinding(VideoExplainAllActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is missing from
        // the layout or the view has the wrong class. A layout change therefore fails here rather
        // than as a later NullPointerException.
        target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
        target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
        target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
        target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
        target.tv_chongci = Utils.findRequiredViewAsType(source, R.id.tv_chongci, "field 'tv_chongci'", TextView.class);
        target.tv_chongci_background = Utils.findRequiredViewAsType(source, R.id.tv_chongci_background, "field 'tv_chongci_background'", TextView.class);
        target.tv_zhuanti = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti, "field 'tv_zhuanti'", TextView.class);
        target.tv_zhuanti_background = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_background, "field 'tv_zhuanti_background'", TextView.class);
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind call hits the null check and throws
        // instead of passing silently. Nulling the fields afterwards drops the activity's
        // references to the views.
        VideoExplainAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tiwen = null;
        target.tv_tiwen_background = null;
        target.tv_huida = null;
        target.tv_huida_background = null;
        target.tv_chongci = null;
        target.tv_chongci_background = null;
        target.tv_zhuanti = null;
        target.tv_zhuanti_background = null;
        target.viewpagers = null;
    }
}
