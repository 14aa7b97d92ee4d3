/*
 * Butter Knife Unbinder that fills and later clears the view fields of VideoBasicsAllListFragment.
 * The constructor looks up each id under the given root and casts it, failing if a view is missing
 * or has the wrong type. unbind nulls those fields exactly once.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoBasicsAllListFragment_ViewBinding implements Unbinder {
  private VideoBasicsAllListFragment target;

  @UiThread
  public VideoBasicsAllListFragment_ViewBinding(VideoBasicsAllListFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view type
    // does not match.
    target.tv_gao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tv_gao'", TextView.class);
    target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBasicsAllListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gao = null;
    target.tv_ben = null;
    target.viewpagers = null;
  }
}
