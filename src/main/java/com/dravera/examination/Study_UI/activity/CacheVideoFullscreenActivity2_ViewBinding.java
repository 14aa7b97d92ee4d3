/*
 * Binds four view fields of CacheVideoFullscreenActivity2 to views looked up by id under a root
 * view, and sets them back to null on unbind. The constructor must run before unbind. Unbind works
 * only once: the first call nulls the target reference, so a second call throws.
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

public class CacheVideoFullscreenActivity2_ViewBinding implements Unbinder {
  private CacheVideoFullscreenActivity2 target;

  public CacheVideoFullscreenActivity2_ViewBinding(CacheVideoFullscreenActivity2 target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CacheVideoFullscreenActivity2_ViewBinding(CacheVideoFullscreenActivity2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_backs = Utils.findRequiredViewAsType(source, R.id.ll_backs, "field 'll_backs'", LinearLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    CacheVideoFullscreenActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of nulling
    // the fields twice.
    this.target = null;

    target.mSuperPlayerView = null;
    target.iv_back = null;
    target.ll_backs = null;
    target.mAliyunVodPlayerView = null;
  }
}
