/*
 * Attaches six views of CiviYearsTruthListActivity's layout to its fields with ButterKnife and
 * nulls them again in unbind. Construction runs on the main thread after inflation, and unbind may
 * run once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviYearsTruthListActivity_ViewBinding implements Unbinder {
  private CiviYearsTruthListActivity target;

  @UiThread
  public CiviYearsTruthListActivity_ViewBinding(CiviYearsTruthListActivity target) {
    // Defaults the root to the decor view, which must already contain the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviYearsTruthListActivity_ViewBinding(CiviYearsTruthListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing or holds a
    // view of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Several ids here differ from their field names (swipe_refresh_layout_pv, recy_video_list_pv,
    // dialog_views), so a rename in the layout must be mirrored on these lines, not just in the
    // field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviYearsTruthListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
