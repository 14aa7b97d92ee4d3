/*
 * Fills the fragment's dialog_view field from a source view in the ButterKnife style and clears it
 * again on unbind.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoBasicsListFragment_ViewBinding implements Unbinder {
  private VideoBasicsListFragment target;

  public VideoBasicsListFragment_ViewBinding(VideoBasicsListFragment target, View source) {
    this.target = target;

    // Throws if dialog_views is missing from the source view or is not a LinearLayout.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoBasicsListFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
