/*
 * Fills nine MyRefundListActivity fields from views found by id under the window or a given root:
 * back image, title, list, pull-to-refresh, dialog and empty-state layouts, and a category label,
 * list and panel. unbind() nulls all nine and allows only one call.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Binds MyRefundListActivity's view fields by id (ButterKnife finds this class by name); unbind() clears them.
 */
public class MyRefundListActivity_ViewBinding implements Unbinder {
  private MyRefundListActivity target;

  public MyRefundListActivity_ViewBinding(MyRefundListActivity target) {
    // Needs the content view to be set, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyRefundListActivity_ViewBinding(MyRefundListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The RecyclerView and SwipeRefreshLayout are bound as those androidx classes, so the views
    // with these ids must be of those types.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field dialog_view uses the id dialog_views, and the field mSwipeRefreshLayout above uses
    // swipe_refresh_layout, so the field names differ from their ids.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // These three use the same ids (tv_fenlei, list_name, ll_tijian_tan) as the MyOrderAllActivity
    // binding, so a layout shared by the two screens must keep them identical.
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.list_name = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'list_name'", ListView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRefundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind() hits the IllegalStateException above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
    target.dialog_view = null;
    target.ll_null = null;
    target.tv_fenlei = null;
    target.list_name = null;
    target.ll_tijian_tan = null;
  }
}
