/*
 * Binds four views of a full-screen video screen to fields of the activity and clears them again.
 * Each view is looked up by id under a root view when the binding is built, and unbind releases
 * them once.
 */
package com.dravera.examination.VodDownloadAndPlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class VodFullscreenActivity_ViewBinding implements Unbinder {
  private VodFullscreenActivity target;

  public VodFullscreenActivity_ViewBinding(VodFullscreenActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VodFullscreenActivity_ViewBinding(VodFullscreenActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the string names the field in that
    // error.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_backs = Utils.findRequiredViewAsType(source, R.id.ll_backs, "field 'll_backs'", LinearLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    VodFullscreenActivity target = this.target;
    // A second unbind fails here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even if the activity object lives on.
    target.mSuperPlayerView = null;
    target.iv_back = null;
    target.ll_backs = null;
    target.mAliyunVodPlayerView = null;
  }
}
