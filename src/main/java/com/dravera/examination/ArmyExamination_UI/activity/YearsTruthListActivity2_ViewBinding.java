/*
 * Connects each @BindView field of YearsTruthListActivity2 to its view and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. Each field is filled through Utils.findRequiredViewAsType, with the field name
 * as the message text. unbind sets the stored target and all eight fields to null.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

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

public class YearsTruthListActivity2_ViewBinding implements Unbinder {
  private YearsTruthListActivity2 target;

  public YearsTruthListActivity2_ViewBinding(YearsTruthListActivity2 target) {
    // The content view must already be set, since every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YearsTruthListActivity2_ViewBinding(YearsTruthListActivity2 target, View source) {
    this.target = target;

    // R.id.swipe_refresh_layout_pv and R.id.recy_video_list_pv go into fields named
    // mSwipeRefreshLayout and recy_video_list, and R.id.dialog_views goes into dialog_view.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
    target.tv_xueke = Utils.findRequiredViewAsType(source, R.id.tv_xueke, "field 'tv_xueke'", TextView.class);
    target.list_name = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'list_name'", ListView.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YearsTruthListActivity2 target = this.target;
    // The stored target acts as the bound flag, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.iv_back = null;
    target.ll_tijian_tan = null;
    target.tv_xueke = null;
    target.list_name = null;
    target.dialog_view = null;
  }
}
