/*
 * Binds four views of an ElectronicDataListActivity layout into its fields and nulls them on
 * unbind: the refresh layout, the list, the empty-state layout and a dialog layout. Lookups happen
 * once in the constructor. unbind can succeed only once, because it clears the held activity
 * first.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ElectronicDataListActivity_ViewBinding implements Unbinder {
  private ElectronicDataListActivity target;

  @UiThread
  public ElectronicDataListActivity_ViewBinding(ElectronicDataListActivity target) {
    // With the decor view as root, the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicDataListActivity_ViewBinding(ElectronicDataListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here instead of leaving the field null.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicDataListActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
