/*
 * Binds the views of a CacheVideoDownloadActivity layout into that activity's fields and clears
 * them again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id under the given root with Butter Knife's Utils, which
 * throws when a view is missing or has another type. unbind may run once per binding: it nulls
 * every bound field so the activity no longer holds the views.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CacheVideoDownloadActivity_ViewBinding implements Unbinder {
  private CacheVideoDownloadActivity target;

  @UiThread
  public CacheVideoDownloadActivity_ViewBinding(CacheVideoDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheVideoDownloadActivity_ViewBinding(CacheVideoDownloadActivity target, View source) {
    this.target = target;

    target.ll_quanbu = Utils.findRequiredViewAsType(source, R.id.ll_quanbu, "field 'll_quanbu'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
    target.iv_quanbu = Utils.findRequiredViewAsType(source, R.id.iv_quanbu, "field 'iv_quanbu'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // tv_quanxuan and tv_delete are cast to LinearLayout, not TextView, so the layout must give
    // these ids a LinearLayout or a subclass, or binding throws.
    target.tv_quanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tv_quanxuan'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheVideoDownloadActivity target = this.target;
    // A second unbind call arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_quanbu = null;
    target.ll_null = null;
    target.listview = null;
    target.tv_quanbu = null;
    target.iv_quanbu = null;
    target.ll_delete = null;
    target.tv_quanxuan = null;
    target.tv_delete = null;
    target.iv_delete = null;
    target.iv_quan = null;
    target.tv_quan = null;
  }
}
