/*
 * Assigns the five view fields of LocalListActivity by id from a root view and clears them again
 * on unbind. The one-argument constructor uses the activity's decor view as that root.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * its message. unbind works only once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LocalListActivity_ViewBinding implements Unbinder {
  private LocalListActivity target;

  public LocalListActivity_ViewBinding(LocalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalListActivity_ViewBinding(LocalListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_zice = Utils.findRequiredViewAsType(source, R.id.ll_zice, "field 'll_zice'", LinearLayout.class);
    target.ll_fenshuxian = Utils.findRequiredViewAsType(source, R.id.ll_fenshuxian, "field 'll_fenshuxian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of clearing
    // them again.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.ll_zice = null;
    target.ll_fenshuxian = null;
  }
}
