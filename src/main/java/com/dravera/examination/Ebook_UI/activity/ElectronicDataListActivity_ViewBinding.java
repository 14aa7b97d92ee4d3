/*
 * Connects the six annotated view fields of the list activity to views found by id under a root
 * view, and clears them again. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required, so a missing id or a view of another type fails at binding time
 * instead of later. unbind nulls every field and may run once only, since a second call finds
 * target null and throws.
 */
package com.dravera.examination.Ebook_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ElectronicDataListActivity_ViewBinding implements Unbinder {
  private ElectronicDataListActivity target;

  public ElectronicDataListActivity_ViewBinding(ElectronicDataListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicDataListActivity_ViewBinding(ElectronicDataListActivity target, View source) {
    // target is the only state, kept so unbind can reach the same fields.
    this.target = target;

    // The quoted field names appear only in the error raised when a view is absent or of the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicDataListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
