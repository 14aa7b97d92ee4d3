/*
 * Binds twelve views from an inflated layout into fields of a CacheAddVideoListActivity2 and later
 * clears them. The constructor finds each view by resource id under source, casts it to the given
 * class and stores it on the target; unbind is then called once to null every field so the
 * activity stops holding its views.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CacheAddVideoListActivity2_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks a binding already cleared.
   */
  private CacheAddVideoListActivity2 target;


  /**
   * Each lookup throws when its id is absent under source or the view is not of the requested
   * class; fields assigned before such a failure stay set.
   */
  public CacheAddVideoListActivity2_ViewBinding(final CacheAddVideoListActivity2 target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ll_huancunadd = Utils.findRequiredViewAsType(source, R.id.ll_huancunadd, "field 'll_huancunadd'", LinearLayout.class);
    target.tv_quanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tv_quanxuan'", LinearLayout.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // Bound under the swipe_refresh_layout_vd id as a LinearLayout, like tv_quanxuan and
    // tv_delete, so these field types must accept LinearLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_vd, "field 'mSwipeRefreshLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CacheAddVideoListActivity2 target = this.target;
    // A second call lands here and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.listview = null;
    target.ll_huancunadd = null;
    target.tv_quanxuan = null;
    target.tv_quan = null;
    target.iv_quan = null;
    target.tv_delete = null;
    target.ll_delete = null;
    target.iv_delete = null;
    target.ll_null = null;
    target.mSwipeRefreshLayout = null;
  }
}
