/*
 * Looks up each of the history screen's views by id in a source view, assigns it to the matching
 * activity field, and nulls those fields again on unbind. The one-argument constructor searches
 * the window's decor view, so it needs the activity's layout to be set first. A second unbind
 * throws IllegalStateException because the first one nulls the target.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class PracticeHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private PracticeHistoryListActivity target;

  @UiThread
  public PracticeHistoryListActivity_ViewBinding(PracticeHistoryListActivity target) {
    // Searching from the decor view reaches every id in the window, the toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeHistoryListActivity_ViewBinding(PracticeHistoryListActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, naming the
    // quoted field, with earlier fields already set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Several fields differ from their ids (tvToolBarTitle, mSwipeRefreshLayout, recy_video_list,
    // ll_delete_que), so renaming either side means editing these lines.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_quanxuan = Utils.findRequiredViewAsType(source, R.id.ll_quanxuan, "field 'll_quanxuan'", LinearLayout.class);
    target.ll_delete_que = Utils.findRequiredViewAsType(source, R.id.ll_deleteque, "field 'll_delete_que'", LinearLayout.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.tv_que = Utils.findRequiredViewAsType(source, R.id.tv_que, "field 'tv_que'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so the next call fails the null check.
    PracticeHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every one of these fields is null, so the activity must not touch them after
    // unbind.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_delete = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.ll_delete = null;
    target.ll_quanxuan = null;
    target.ll_delete_que = null;
    target.iv_quan = null;
    target.tv_quan = null;
    target.tv_que = null;
  }
}
