/*
 * Connects VideoPayCompleActivity's four annotated labels to views in its layout and clears them
 * again in unbind. The one-argument constructor looks them up under the window's decor view.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoPayCompleActivity_ViewBinding implements Unbinder {
    private VideoPayCompleActivity target;

    public VideoPayCompleActivity_ViewBinding(VideoPayCompleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPayCompleActivity_ViewBinding(VideoPayCompleActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is absent or the view is
        // not a TextView.
        target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
        target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
        target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw instead of running the
        // nulling again.
        VideoPayCompleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_changgong = null;
        target.tv_xuexi = null;
        target.tv_shouye = null;
        target.tv_fuzhi = null;
    }
}
