/*
 * Binds sixteen views of an OfflineCacheVideoListActivity2 layout into the activity's fields,
 * including five TextViews, a ProgressBar and six LinearLayouts, and clears them later. The
 * constructor resolves each id under source, casts the view to the requested class and assigns it;
 * unbind is called once afterwards to null all sixteen fields so the activity no longer keeps its
 * views.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineCacheVideoListActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding already cleared.
   */
  private OfflineCacheVideoListActivity2 target;


  /**
   * A lookup throws when its id is missing under source or its view is of another class; fields
   * bound before that failure keep their values, and no Unbinder is returned to clear them.
   */
  public OfflineCacheVideoListActivity2_ViewBinding(final OfflineCacheVideoListActivity2 target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_xianumber = Utils.findRequiredViewAsType(source, R.id.tv_xianumber, "field 'tv_xianumber'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", TextView.class);
    // progressBar must be a ProgressBar in the layout; a different widget under that id makes the
    // cast fail.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // Looked up under swipe_refresh_layout_vd, not an id matching the field name, and typed as
    // LinearLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_vd, "field 'mSwipeRefreshLayout'", LinearLayout.class);
    target.ll_beginhuancun = Utils.findRequiredViewAsType(source, R.id.ll_beginhuancun, "field 'll_beginhuancun'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_quanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tv_quanxuan'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfflineCacheVideoListActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind sees null and throws.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_xianumber = null;
    target.tv_title = null;
    target.tv_shu = null;
    target.progressBar = null;
    target.iv_quan = null;
    target.tv_quan = null;
    target.listview = null;
    target.iv_delete = null;
    target.mSwipeRefreshLayout = null;
    target.ll_beginhuancun = null;
    target.ll_delete = null;
    target.ll_null = null;
    target.tv_quanxuan = null;
    target.tv_delete = null;
  }
}
