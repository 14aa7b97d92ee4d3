/*
 * Binds the activity's six annotated view fields. The constructor looks up each view by id in a
 * source view and assigns it to the target, and a missing view or a wrong type fails at once.
 * unbind nulls those fields again and allows only one call, so code that runs later, such as the
 * delayed refresh, must check for null.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VocationalTrainingListActivity_ViewBinding implements Unbinder {
  private VocationalTrainingListActivity target;

  public VocationalTrainingListActivity_ViewBinding(VocationalTrainingListActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VocationalTrainingListActivity_ViewBinding(VocationalTrainingListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the quoted field name goes
    // into the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VocationalTrainingListActivity target = this.target;
    // A second unbind throws rather than silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null until a new binding is made.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.recyclerview_fenlei = null;
  }
}
