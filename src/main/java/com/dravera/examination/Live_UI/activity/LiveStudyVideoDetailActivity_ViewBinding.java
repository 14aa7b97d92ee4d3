/*
 * Assigns the activity's view fields from views looked up by id in an inflated layout, and nulls
 * them again when unbound. The one-argument constructor passes the window's decor view as the
 * search root, so the content view must already be set. unbind clears its own target reference
 * before the fields, so it works once and a second call throws.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerView;

public class LiveStudyVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are already cleared.
   */
  private LiveStudyVideoDetailActivity target;

  @UiThread
  public LiveStudyVideoDetailActivity_ViewBinding(LiveStudyVideoDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStudyVideoDetailActivity_ViewBinding(LiveStudyVideoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent or the view is not
    // of the given class. A layout edit that drops or retypes one of these views therefore fails
    // here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", NoScrollListview.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    // The id and the field name differ here; the string only labels the field in the error
    // message.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.ll_starts1 = Utils.findRequiredViewAsType(source, R.id.ll_starts1, "field 'll_starts1'", LinearLayout.class);
    target.ll_starts2 = Utils.findRequiredViewAsType(source, R.id.ll_starts2, "field 'll_starts2'", LinearLayout.class);
    target.ll_starts3 = Utils.findRequiredViewAsType(source, R.id.ll_starts3, "field 'll_starts3'", LinearLayout.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
    target.tv_status3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tv_status3'", TextView.class);
    target.iv_stas = Utils.findRequiredViewAsType(source, R.id.iv_stas, "field 'iv_stas'", ImageView.class);
    // Both a SuperPlayerView and an AliyunVodPlayerView are required, so the layout must contain
    // both ids.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field nulled before the views are cleared, so any
    // later call sees null and throws.
    LiveStudyVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A field added to the constructor needs a matching null here, or the activity keeps a
    // reference to that view.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mulu_lv = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.rl_table = null;
    target.scrollView = null;
    target.layout_player = null;
    target.dialog_view = null;
    target.tv_title = null;
    target.tv_number = null;
    target.mLayoutTitle = null;
    target.iv_share = null;
    target.ll_starts1 = null;
    target.ll_starts2 = null;
    target.ll_starts3 = null;
    target.tv_time1 = null;
    target.tv_status2 = null;
    target.tv_status3 = null;
    target.iv_stas = null;
    target.mAliyunVodPlayerView = null;
  }
}
