/*
 * Looks up ProtocolActivity's web view (id text), title bar and progress bar and assigns them to
 * its fields. unbind nulls them again and throws if it is called a second time.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CustomTitleBar;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Takes the root from the window's decor view, so the content view must already be set.
   */
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mWebView'", WebView.class);
    target.custom_title = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'custom_title'", CustomTitleBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_protocal_progress_Bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.custom_title = null;
    target.progressBar = null;
  }
}
