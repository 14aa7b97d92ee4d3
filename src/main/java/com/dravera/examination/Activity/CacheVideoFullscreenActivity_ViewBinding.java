/*
 * Binds the player view, back icon and back container of
 * com.dravera.examination.Activity.CacheVideoFullscreenActivity, searching the window's decor view
 * or a given root, and nulls them again on unbind. Each lookup throws if its id is absent or the
 * view has another type. unbind throws if it is called a second time.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.play.SuperPlayerView2;

public class CacheVideoFullscreenActivity_ViewBinding implements Unbinder {
  private CacheVideoFullscreenActivity target;

  @UiThread
  public CacheVideoFullscreenActivity_ViewBinding(CacheVideoFullscreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheVideoFullscreenActivity_ViewBinding(CacheVideoFullscreenActivity target,
      View source) {
    this.target = target;

    // The view with id superVodPlayerView must be a SuperPlayerView2 or a subclass for this cast
    // to succeed.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView2.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_backs = Utils.findRequiredViewAsType(source, R.id.ll_backs, "field 'll_backs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheVideoFullscreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperPlayerView = null;
    target.iv_back = null;
    target.ll_backs = null;
  }
}
