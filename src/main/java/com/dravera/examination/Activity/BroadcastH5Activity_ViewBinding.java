/*
 * Binds five views of the H5 broadcast screen onto BroadcastH5Activity fields: a pull-to-refresh
 * frame, a status view, a web view, a video container and the app bar. unbind clears them again.
 * Lookups run once in the constructor, and unbind may run only once after that.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.LollipopFixedWebView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BroadcastH5Activity_ViewBinding implements Unbinder {
    private BroadcastH5Activity target;

    /**
     * Looks views up under the window's decor view, so the content layout must be in place first.
     */
    public BroadcastH5Activity_ViewBinding(BroadcastH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BroadcastH5Activity_ViewBinding(BroadcastH5Activity target, View source) {
        this.target = target;

        target.ptrFrameHuodong = Utils.findRequiredViewAsType(source, R.id.ptr_frame_huodong, "field 'ptrFrameHuodong'", PtrClassicFrameLayout.class);
        target.baopinMultiplestatusview = Utils.findRequiredViewAsType(source, R.id.baopin_multiplestatusview, "field 'baopinMultiplestatusview'", MultipleStatusView.class);
        // Field names and ids do not match one to one here: wvHuodongContent comes from
        // wv_content, and videoview from video_view.
        target.wvHuodongContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvHuodongContent'", LollipopFixedWebView.class);
        target.videoview = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoview'", FrameLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        BroadcastH5Activity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrameHuodong = null;
        target.baopinMultiplestatusview = null;
        target.wvHuodongContent = null;
        target.videoview = null;
        target.appbar = null;
    }
}
