/*
 * Binds twelve views from StudyVideoDetailActivity's layout to its fields and later clears them.
 * The one-argument constructor searches the activity's decor view, and the two-argument one looks
 * up each id in the given source view. unbind nulls every bound field and may run only once.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.play.SuperPlayerView;

public class StudyVideoDetailActivity_ViewBinding implements Unbinder {
  private StudyVideoDetailActivity target;

  @UiThread
  public StudyVideoDetailActivity_ViewBinding(StudyVideoDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVideoDetailActivity_ViewBinding(StudyVideoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the requested class. The quoted field name is used in that message.
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_mulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tv_mulu'", TextView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", NoScrollListview.class);
    // The field name and the id differ here: mSuperPlayerView comes from R.id.superVodPlayerView.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    // scrollView is found under the lower-case id R.id.scrollview, so a layout change must keep
    // that exact id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_weiwanjie = Utils.findRequiredViewAsType(source, R.id.tv_weiwanjie, "field 'tv_weiwanjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_huancun = null;
    target.tv_share = null;
    target.tv_mulu = null;
    target.mulu_lv = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.rl_table = null;
    target.ll_start = null;
    target.scrollView = null;
    target.appbar = null;
    target.tv_no = null;
    target.tv_weiwanjie = null;
  }
}
