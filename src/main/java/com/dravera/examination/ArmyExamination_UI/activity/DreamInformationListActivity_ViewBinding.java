/*
 * Binds and releases the five view fields of DreamInformationListActivity through ButterKnife. The
 * constructor finds each view by id under the given root or the window decor view, throwing
 * IllegalStateException if one is missing or of the wrong class. unbind nulls the fields once and
 * throws on a second call.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class DreamInformationListActivity_ViewBinding implements Unbinder {
  private DreamInformationListActivity target;

  public DreamInformationListActivity_ViewBinding(DreamInformationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DreamInformationListActivity_ViewBinding(DreamInformationListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The ids for the swipe layout and the list end in _pv, unlike the field names; the layout
    // must use these exact ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DreamInformationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
