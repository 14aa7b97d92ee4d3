/*
 * Connects PlayerTypeActivity's three RelativeLayout and three ImageView fields to views found by
 * id under a root view, and detaches them again in unbind. The constructor fills the fields.
 * unbind may run once, and it nulls them.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PlayerTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets this to null, which marks the binding as
   * spent.
   */
  private PlayerTypeActivity target;

  @UiThread
  public PlayerTypeActivity_ViewBinding(PlayerTypeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerTypeActivity_ViewBinding(PlayerTypeActivity target, View source) {
    this.target = target;

    target.rela_tengxun = Utils.findRequiredViewAsType(source, R.id.rela_tengxun, "field 'rela_tengxun'", RelativeLayout.class);
    target.rela_aliyun = Utils.findRequiredViewAsType(source, R.id.rela_aliyun, "field 'rela_aliyun'", RelativeLayout.class);
    target.rela_h5 = Utils.findRequiredViewAsType(source, R.id.rela_h5, "field 'rela_h5'", RelativeLayout.class);
    target.iv_tengxun = Utils.findRequiredViewAsType(source, R.id.iv_tengxun, "field 'iv_tengxun'", ImageView.class);
    target.iv_aliyun = Utils.findRequiredViewAsType(source, R.id.iv_aliyun, "field 'iv_aliyun'", ImageView.class);
    target.iv_h5 = Utils.findRequiredViewAsType(source, R.id.iv_h5, "field 'iv_h5'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerTypeActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rela_tengxun = null;
    target.rela_aliyun = null;
    target.rela_h5 = null;
    target.iv_tengxun = null;
    target.iv_aliyun = null;
    target.iv_h5 = null;
  }
}
