/*
 * Binds a LiveRoomActivity to the views in its layout and later releases them, implementing Butter
 * Knife's Unbinder. A constructor looks up each required view by resource id in a source view and
 * assigns it to the matching field on the activity, so the activity can rely on those fields only
 * after binding has run. unbind() then clears every one of those fields and the stored activity
 * reference, and it may run only once per binding object.
 */
package com.dravera.examination.Live_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The same thirty fields are set in the two-argument constructor and nulled in unbind(), so a
 * field added to one list must also be added to the other.
 */
public class LiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  private LiveRoomActivity target;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be in
   * place when this runs, or the required lookups below fail.
   */
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source by id and casts the result to the given class; a missing view or
   * one of another type ends in an exception whose message names the field, so a layout lacking
   * any of these ids cannot be bound at all.
   */
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_number2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tv_number2'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.tv_jinqun = Utils.findRequiredViewAsType(source, R.id.tv_jinqun, "field 'tv_jinqun'", TextView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    target.layout_full_top = Utils.findRequiredViewAsType(source, R.id.layout_full_top, "field 'layout_full_top'", LinearLayout.class);
    target.ll_ping = Utils.findRequiredViewAsType(source, R.id.ll_ping, "field 'll_ping'", LinearLayout.class);
    target.iv_quanping = Utils.findRequiredViewAsType(source, R.id.iv_quanping, "field 'iv_quanping'", ImageView.class);
    target.iv_xiaoping = Utils.findRequiredViewAsType(source, R.id.iv_xiaoping, "field 'iv_xiaoping'", ImageView.class);
    target.iv_pinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'iv_pinglun'", ImageView.class);
    target.iv_pinglun2 = Utils.findRequiredViewAsType(source, R.id.iv_pinglun2, "field 'iv_pinglun2'", ImageView.class);
    // Both video surfaces come from the layout by id like the plain views; this class only assigns
    // them and starts no playback.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    target.video_view2 = Utils.findRequiredViewAsType(source, R.id.video_view2, "field 'video_view2'", TXCloudVideoView.class);
    target.rlayout_shu = Utils.findRequiredViewAsType(source, R.id.rlayout_shu, "field 'rlayout_shu'", RelativeLayout.class);
    target.rlayout_heng = Utils.findRequiredViewAsType(source, R.id.rlayout_heng, "field 'rlayout_heng'", RelativeLayout.class);
    target.ll_lun = Utils.findRequiredViewAsType(source, R.id.ll_lun, "field 'll_lun'", LinearLayout.class);
    target.rl_lianxi = Utils.findRequiredViewAsType(source, R.id.rl_lianxi, "field 'rl_lianxi'", RelativeLayout.class);
    target.ll_lianxi = Utils.findRequiredViewAsType(source, R.id.ll_lianxi, "field 'll_lianxi'", LinearLayout.class);
    target.rv_msg1 = Utils.findRequiredViewAsType(source, R.id.rv_msg1, "field 'rv_msg1'", RecyclerView.class);
    target.rv_msg2 = Utils.findRequiredViewAsType(source, R.id.rv_msg2, "field 'rv_msg2'", RecyclerView.class);
    target.dialog_view3 = Utils.findRequiredViewAsType(source, R.id.dialog_view3, "field 'dialog_view3'", LinearLayout.class);
    target.ll_starts2 = Utils.findRequiredViewAsType(source, R.id.ll_starts2, "field 'll_starts2'", LinearLayout.class);
    target.ll_starts3 = Utils.findRequiredViewAsType(source, R.id.ll_starts3, "field 'll_starts3'", LinearLayout.class);
    target.ll_starts4 = Utils.findRequiredViewAsType(source, R.id.ll_starts4, "field 'll_starts4'", LinearLayout.class);
    target.layout_live = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layout_live'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the activity's fields can still be cleared after the
    // stored reference is dropped.
    LiveRoomActivity target = this.target;
    // A second unbind() on the same object fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the activity no longer
    // keeps them reachable after unbinding.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_share = null;
    target.iv_share2 = null;
    target.iv_back = null;
    target.tv_number = null;
    target.tv_number2 = null;
    target.tv_tishi = null;
    target.tv_jinqun = null;
    target.layout_title = null;
    target.layout_full_top = null;
    target.ll_ping = null;
    target.iv_quanping = null;
    target.iv_xiaoping = null;
    target.iv_pinglun = null;
    target.iv_pinglun2 = null;
    target.video_view = null;
    target.video_view2 = null;
    target.rlayout_shu = null;
    target.rlayout_heng = null;
    target.ll_lun = null;
    target.rl_lianxi = null;
    target.ll_lianxi = null;
    target.rv_msg1 = null;
    target.rv_msg2 = null;
    target.dialog_view3 = null;
    target.ll_starts2 = null;
    target.ll_starts3 = null;
    target.ll_starts4 = null;
    target.layout_live = null;
  }
}
