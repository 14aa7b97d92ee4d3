/*
 * Binds a DownloadManagerListActivity's view fields to the views with matching ids in a root view,
 * and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails at once if an id is absent from the layout or its view is not of the declared class, so
 * the layout and these fields must change together. Binding happens in the constructor, and unbind
 * may be called only once per binding object.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class DownloadManagerListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; the first unbind sets it to null, which is how a second
   * call is detected.
   */
  private DownloadManagerListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public DownloadManagerListActivity_ViewBinding(DownloadManagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root that contains all sixteen ids; each string argument only names
   * the field in the failure message.
   */
  public DownloadManagerListActivity_ViewBinding(DownloadManagerListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id toolbar_title is stored in tvToolBarTitle; this is the only binding here whose id and
    // field name differ.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_bianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
    target.recycler_type = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recycler_type'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_huancunadd = Utils.findRequiredViewAsType(source, R.id.ll_huancunadd, "field 'll_huancunadd'", LinearLayout.class);
    target.iv_huancun = Utils.findRequiredViewAsType(source, R.id.iv_huancun, "field 'iv_huancun'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.listpdf = Utils.findRequiredViewAsType(source, R.id.listpdf, "field 'listpdf'", ListView.class);
    target.ll_all_delete = Utils.findRequiredViewAsType(source, R.id.ll_all_delete, "field 'll_all_delete'", LinearLayout.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    target.ll_delete_que = Utils.findRequiredViewAsType(source, R.id.ll_delete_que, "field 'll_delete_que'", LinearLayout.class);
    target.tv_yi_number = Utils.findRequiredViewAsType(source, R.id.tv_yi_number, "field 'tv_yi_number'", TextView.class);
    target.tv_kj_number = Utils.findRequiredViewAsType(source, R.id.tv_kj_number, "field 'tv_kj_number'", TextView.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadManagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above rejects any later call with
    // IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_bianji = null;
    target.recycler_type = null;
    target.ll_null = null;
    target.ll_huancunadd = null;
    target.iv_huancun = null;
    target.listview = null;
    target.listpdf = null;
    target.ll_all_delete = null;
    target.ll_quan = null;
    target.ll_delete_que = null;
    target.tv_yi_number = null;
    target.tv_kj_number = null;
    target.iv_quan = null;
    target.tv_quan = null;
  }
}
