/*
 * Binds fourteen views of MyVideoCoursesListActivity by resource id: the toolbar and its title,
 * the course title, number and time texts, a share icon, three more text views, a sort icon, the
 * list, the empty and whole-content layouts, and dialog_view. unbind sets each of them back to
 * null in the same order.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyVideoCoursesListActivity_ViewBinding implements Unbinder {
  private MyVideoCoursesListActivity target;


  public MyVideoCoursesListActivity_ViewBinding(final MyVideoCoursesListActivity target, View source) {
    this.target = target;
    View view;
    // Any id missing from the layout, or bound to a view of another class, makes the constructor
    // throw, and the fields after it stay unset.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_share is an ImageView bound to iv_share, so despite its prefix it must be used as an
    // image view.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
    target.tv_xia_video = Utils.findRequiredViewAsType(source, R.id.tv_xia_video, "field 'tv_xia_video'", TextView.class);
    target.tv_xia_jiangji = Utils.findRequiredViewAsType(source, R.id.tv_xia_jiangji, "field 'tv_xia_jiangji'", TextView.class);
    target.tv_xia_guanli = Utils.findRequiredViewAsType(source, R.id.tv_xia_guanli, "field 'tv_xia_guanli'", TextView.class);
    target.iv_paixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'iv_paixu'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // dialog_view is read from the id dialog_views, which ends in an s.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyVideoCoursesListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.toolbar = null;
    target.tv_title = null;
    target.tv_number = null;
    target.tv_time = null;
    target.tv_share = null;
    target.tv_xia_video = null;
    target.tv_xia_jiangji = null;
    target.tv_xia_guanli = null;
    target.iv_paixu = null;
    target.recyclerview = null;
    target.ll_null = null;
    target.ll_all = null;
    target.dialog_view = null;
  }
}
