/*
 * Connects VideoPayCompleActivity to its layout by finding three TextViews by id under a source
 * view and storing them in the activity's fields. The one-argument constructor searches the
 * window's decor view. unbind nulls those fields and the link to the activity, so calling it twice
 * throws IllegalStateException.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoPayCompleActivity_ViewBinding implements Unbinder {
  private VideoPayCompleActivity target;

  public VideoPayCompleActivity_ViewBinding(VideoPayCompleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
   */
  public VideoPayCompleActivity_ViewBinding(VideoPayCompleActivity target, View source) {
    this.target = target;

    target.tv_changgong = Utils.findRequiredViewAsType(source, R.id.tv_changgong, "field 'tv_changgong'", TextView.class);
    target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
    target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPayCompleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_changgong = null;
    target.tv_xuexi = null;
    target.tv_shouye = null;
  }
}
