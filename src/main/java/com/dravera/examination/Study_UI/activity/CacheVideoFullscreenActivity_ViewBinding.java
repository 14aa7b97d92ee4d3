/*
 * Connects four views of CacheVideoFullscreenActivity to its fields by resource id, and sets those
 * fields back to null on unbind, following the ButterKnife Unbinder contract.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class CacheVideoFullscreenActivity_ViewBinding implements Unbinder {
    private CacheVideoFullscreenActivity target;

    public CacheVideoFullscreenActivity_ViewBinding(CacheVideoFullscreenActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CacheVideoFullscreenActivity_ViewBinding(CacheVideoFullscreenActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class; the quoted text
        // names the field in that error.
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.ll_backs = Utils.findRequiredViewAsType(source, R.id.ll_backs, "field 'll_backs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CacheVideoFullscreenActivity target = this.target;
        // unbind works once per binding; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAliyunVodPlayerView = null;
        target.mSuperPlayerView = null;
        target.iv_back = null;
        target.ll_backs = null;
    }
}
