/*
 * Finds the dialog_views container under the source view for VideoExplainBenListFragment and
 * clears that field on unbind; the fragment finds its other views by hand in initView.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoExplainBenListFragment_ViewBinding implements Unbinder {
  private VideoExplainBenListFragment target;

  @UiThread
  public VideoExplainBenListFragment_ViewBinding(VideoExplainBenListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no dialog_views of type LinearLayout, so that layout has to contain
    // it.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoExplainBenListFragment target = this.target;
    // A binding can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
