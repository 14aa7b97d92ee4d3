/*
 * Butter Knife binding for VideoBasicsBenListFragment: the constructor finds dialog_views in the
 * given view and stores it in dialog_view, failing if the view is absent or of another type.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoBasicsBenListFragment_ViewBinding implements Unbinder {
    private VideoBasicsBenListFragment target;

    public VideoBasicsBenListFragment_ViewBinding(VideoBasicsBenListFragment target, View source) {
        this.target = target;

        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoBasicsBenListFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_view = null;
    }
}
