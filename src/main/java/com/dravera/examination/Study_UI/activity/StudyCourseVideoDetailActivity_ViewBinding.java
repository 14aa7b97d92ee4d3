/*
 * Binds the fourteen views of StudyCourseVideoDetailActivity to its fields: two player views, a
 * cover image, title bar parts, an app bar, a coordinator layout, a list and several layouts. The
 * views come from the activity's decor view or from a given root. Unbind sets each of those fields
 * to null and may run only once. If any of the ids is missing, construction fails at that lookup,
 * and the fields after it stay unset.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.AddressListView;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class StudyCourseVideoDetailActivity_ViewBinding implements Unbinder {
  private StudyCourseVideoDetailActivity target;

  @UiThread
  public StudyCourseVideoDetailActivity_ViewBinding(StudyCourseVideoDetailActivity target) {
    // Uses the window's decor view, so this must run after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCourseVideoDetailActivity_ViewBinding(StudyCourseVideoDetailActivity target,
      View source) {
    this.target = target;

    // The field is filled from the view with id iv_share, and that view must be a TextView; the
    // field name and the id are not the same.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    // The field rl_table takes the view with id coordinator_layout, and it must be a
    // CoordinatorLayout, not a RelativeLayout.
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'rl_table'", CoordinatorLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    // This must be the project's AddressListView type, so a plain list widget at this id would
    // fail the type check.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", AddressListView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    // Both player views, this one and mSuperPlayerView, must be present in the layout, because
    // each lookup is required.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCourseVideoDetailActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, in the same order, so the activity keeps
    // no view references.
    target.tv_share = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.rl_table = null;
    target.ll_start = null;
    target.dialog_view = null;
    target.iv_back = null;
    target.tv_title = null;
    target.mLayoutTitle = null;
    target.list = null;
    target.appbar = null;
    target.layout_player = null;
    target.playerImageView = null;
    target.mAliyunVodPlayerView = null;
  }
}
