/*
 * Binds the activity's view fields: the constructor looks up each id in the source view, which
 * defaults to the window's decor view, and assigns it to the matching field. Butter Knife's
 * findRequiredViewAsType fails with an exception naming the field when a view is missing or of
 * another type. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class OfflineCacheVideoListActivity_ViewBinding implements Unbinder {
  private OfflineCacheVideoListActivity target;

  public OfflineCacheVideoListActivity_ViewBinding(OfflineCacheVideoListActivity target) {
    // Uses the whole window, so any view id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineCacheVideoListActivity_ViewBinding(OfflineCacheVideoListActivity target,
      View source) {
    this.target = target;

    // The description strings are used only in the exception message when a lookup fails.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_vd, "field 'mSwipeRefreshLayout'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_beginhuancun = Utils.findRequiredViewAsType(source, R.id.ll_beginhuancun, "field 'll_beginhuancun'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", TextView.class);
    target.tv_xianumber = Utils.findRequiredViewAsType(source, R.id.tv_xianumber, "field 'tv_xianumber'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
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
    OfflineCacheVideoListActivity target = this.target;
    // The null target marks bindings already cleared, which makes unbind usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.ll_null = null;
    target.ll_beginhuancun = null;
    target.tv_title = null;
    target.tv_shu = null;
    target.tv_xianumber = null;
    target.progressBar = null;
    target.listview = null;
    target.ll_delete = null;
    target.tv_quanxuan = null;
    target.tv_delete = null;
    target.iv_delete = null;
    target.iv_quan = null;
    target.tv_quan = null;
  }
}
