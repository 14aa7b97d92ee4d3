/*
 * Fills the activity's annotated view fields with views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong type stops
 * binding.
 */
package com.dravera.examination.Home_UI.activity;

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

public class YearsTruthListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind call is detected.
   */
  private YearsTruthListActivity target;

  public YearsTruthListActivity_ViewBinding(YearsTruthListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YearsTruthListActivity_ViewBinding(YearsTruthListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_xueke = Utils.findRequiredViewAsType(source, R.id.tv_xueke, "field 'tv_xueke'", TextView.class);
    target.lv_year = Utils.findRequiredViewAsType(source, R.id.lv_year, "field 'lv_year'", ListView.class);
    target.ll_year_tan = Utils.findRequiredViewAsType(source, R.id.ll_year_tan, "field 'll_year_tan'", LinearLayout.class);
    target.list_name = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'list_name'", ListView.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YearsTruthListActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; the null check on mSwipeRefreshLayout in
    // the delayed refresh runnable covers this state.
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.iv_back = null;
    target.ll_tijian_tan = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.tv_name4 = null;
    target.tv_year = null;
    target.tv_xueke = null;
    target.lv_year = null;
    target.ll_year_tan = null;
    target.list_name = null;
    target.dialog_view = null;
  }
}
