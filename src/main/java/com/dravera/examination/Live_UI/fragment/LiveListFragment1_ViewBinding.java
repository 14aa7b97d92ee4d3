/*
 * Points LiveListFragment1's four view fields at views found by id under source, and sets them
 * back to null on unbind. Between construction and unbind the fields refer to those views;
 * afterwards they are null.
 */
package com.dravera.examination.Live_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LiveListFragment1_ViewBinding implements Unbinder {
  private LiveListFragment1 target;

  @UiThread
  public LiveListFragment1_ViewBinding(LiveListFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists or it has another type, and
    // names the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment1 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fields are null, so callbacks still pending in the fragment, such as its
    // delayed refresh, must check before using them.
    target.mSwipeRefreshLayout = null;
    target.recy_selected = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
