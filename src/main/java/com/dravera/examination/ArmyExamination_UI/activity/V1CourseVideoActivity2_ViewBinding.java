/*
 * Connects a V1CourseVideoActivity2 to its layout. The constructor looks up the title bar,
 * toolbar, toolbar title and both player views by id and stores them in the activity's fields, and
 * unbind clears those fields again. Unbind may run only once per binding.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class V1CourseVideoActivity2_ViewBinding implements Unbinder {
  private V1CourseVideoActivity2 target;

  public V1CourseVideoActivity2_ViewBinding(V1CourseVideoActivity2 target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public V1CourseVideoActivity2_ViewBinding(V1CourseVideoActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message names the field.
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    V1CourseVideoActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call fails on the null check above
    // instead of running again.
    this.target = null;

    target.layout_title = null;
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSuperPlayerView = null;
    target.mAliyunVodPlayerView = null;
  }
}
