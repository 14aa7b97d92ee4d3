/*
 * Binds the activity's ten annotated view fields to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws if the view is missing or of another type, and the error names the
 * field.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CacheAddVideoListActivity_ViewBinding implements Unbinder {
  private CacheAddVideoListActivity target;

  public CacheAddVideoListActivity_ViewBinding(CacheAddVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CacheAddVideoListActivity_ViewBinding(CacheAddVideoListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_vd, "field 'mSwipeRefreshLayout'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_huancunadd = Utils.findRequiredViewAsType(source, R.id.ll_huancunadd, "field 'll_huancunadd'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_quanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tv_quanxuan'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
  }

  @Override
  public void unbind() {
    CacheAddVideoListActivity target = this.target;
    // unbind may run only once; a second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer holds references to the views.
    target.mSwipeRefreshLayout = null;
    target.ll_null = null;
    target.ll_huancunadd = null;
    target.listview = null;
    target.ll_delete = null;
    target.tv_quanxuan = null;
    target.tv_delete = null;
    target.iv_delete = null;
    target.iv_quan = null;
    target.tv_quan = null;
  }
}
