/*
 * Binds the four views V1VideoFullscreenActivity reads: two player views, a back icon and a back
 * container, each found by id under a root view and cast to the field's type. The decor-view
 * constructor covers the usual activity case. unbind clears the fields once and throws if it is
 * called again.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class V1VideoFullscreenActivity_ViewBinding implements Unbinder {
  private V1VideoFullscreenActivity target;

  @UiThread
  public V1VideoFullscreenActivity_ViewBinding(V1VideoFullscreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V1VideoFullscreenActivity_ViewBinding(V1VideoFullscreenActivity target, View source) {
    this.target = target;

    // Both player views must be present in the layout at the same time, because each lookup is
    // required and throws when its id is missing.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_backs = Utils.findRequiredViewAsType(source, R.id.ll_backs, "field 'll_backs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V1VideoFullscreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.mSuperPlayerView = null;
    target.iv_back = null;
    target.ll_backs = null;
  }
}
