/*
 * Looks up DreamInformationListActivity2's swipe layout, list and empty-state view by id and
 * assigns them to its fields. It releases them again on unbind. The one-argument constructor
 * searches the activity's decor view.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class DreamInformationListActivity2_ViewBinding implements Unbinder {
  private DreamInformationListActivity2 target;

  public DreamInformationListActivity2_ViewBinding(DreamInformationListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DreamInformationListActivity2_ViewBinding(DreamInformationListActivity2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id isn't found or the view has another type, naming the
    // field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DreamInformationListActivity2 target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
