/*
 * Connects the fifteen view fields of YearsTruthListActivity to views found by id and sets them
 * back to null on unbind. Construction finds each view through Utils.findRequiredViewAsType, which
 * checks its type and carries the field name as its message text. The target is stored so that
 * unbind can reach the same fields. Compared with YearsTruthListActivity2's binding, it also fills
 * tv_name1 to tv_name4, tv_year, lv_year and ll_year_tan.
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

public class YearsTruthListActivity_ViewBinding implements Unbinder {
  private YearsTruthListActivity target;

  public YearsTruthListActivity_ViewBinding(YearsTruthListActivity target) {
    // Searches the activity's decor view, so setContentView must already have run when this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view can be any root that contains every listed id. A missing id or a view of
   * another type stops the binding.
   */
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
    // The layout id dialog_views is bound to the field dialog_view, as in the
    // YearsTruthListActivity2 binding.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YearsTruthListActivity target = this.target;
    // Clearing this.target before the fields means a repeated call fails at this check rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field filled by the constructor back to null, so the activity keeps no reference
    // to its views after unbind.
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
