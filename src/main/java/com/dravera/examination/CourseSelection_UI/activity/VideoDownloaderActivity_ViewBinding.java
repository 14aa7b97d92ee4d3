/*
 * Connects a VideoDownloaderActivity to its layout through ButterKnife. Each constructor looks up
 * eighteen views by resource id, casts each one to its declared widget type and writes it into a
 * field of the activity. unbind() later sets every one of those fields back to null. The layout
 * must already be in place when the binding is built, and unbind() may run only once per binding.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoDownloaderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled, kept so unbind() knows what to clear; unbind() sets it
   * to null to mark the binding as finished.
   */
  private VideoDownloaderActivity target;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set; otherwise the required lookups below fail.
   */
  public VideoDownloaderActivity_ViewBinding(VideoDownloaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all of these ids can serve as source. Each lookup throws, naming the
   * field from its description string, when the id is absent or the view is not of the requested
   * class, so a layout that drops one of these ids breaks binding at once.
   */
  public VideoDownloaderActivity_ViewBinding(VideoDownloaderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_bianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
    target.recycler_type = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recycler_type'", RecyclerView.class);
    target.recycler_video = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recycler_video'", RecyclerView.class);
    target.recycler_pdf = Utils.findRequiredViewAsType(source, R.id.recycler_pdf, "field 'recycler_pdf'", RecyclerView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_xia_number = Utils.findRequiredViewAsType(source, R.id.tv_xia_number, "field 'tv_xia_number'", TextView.class);
    target.ll_all_delete = Utils.findRequiredViewAsType(source, R.id.ll_all_delete, "field 'll_all_delete'", LinearLayout.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    target.ll_delete_que = Utils.findRequiredViewAsType(source, R.id.ll_delete_que, "field 'll_delete_que'", LinearLayout.class);
    target.tv_yi_number = Utils.findRequiredViewAsType(source, R.id.tv_yi_number, "field 'tv_yi_number'", TextView.class);
    target.tv_kj_number = Utils.findRequiredViewAsType(source, R.id.tv_kj_number, "field 'tv_kj_number'", TextView.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDownloaderActivity target = this.target;
    // A second unbind() on the same binding ends here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the activity no longer holds its views, and any later use of
    // these fields in the activity meets null.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_bianji = null;
    target.recycler_type = null;
    target.recycler_video = null;
    target.recycler_pdf = null;
    target.ll_all = null;
    target.iv_all = null;
    target.tv_all = null;
    target.tv_xia_number = null;
    target.ll_all_delete = null;
    target.ll_quan = null;
    target.ll_delete_que = null;
    target.tv_yi_number = null;
    target.tv_kj_number = null;
    target.iv_quan = null;
    target.tv_quan = null;
    target.ll_null = null;
  }
}
