/*
 * Binds the views of MyWrongQuestionActivity. The constructor looks up each required view by id
 * under a root view and stores it in the activity's matching field. unbind clears those fields and
 * drops the activity reference, so the binder can be used only once.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyWrongQuestionActivity_ViewBinding implements Unbinder {
  private MyWrongQuestionActivity target;

  /**
   * With no root given, the lookup searches the activity window's decor view, so the content view
   * must already be set.
   */
  public MyWrongQuestionActivity_ViewBinding(MyWrongQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type; the quoted
   * field name appears in that error.
   */
  public MyWrongQuestionActivity_ViewBinding(MyWrongQuestionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_wrong = Utils.findRequiredViewAsType(source, R.id.iv_wrong, "field 'iv_wrong'", ImageView.class);
    // The layout id here ends in "_pv" and differs from the field name, so renaming either side
    // means changing this line too.
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.tv_totalnumber = Utils.findRequiredViewAsType(source, R.id.tv_totalnumber, "field 'tv_totalnumber'", TextView.class);
    target.tv_stubborn_wrong = Utils.findRequiredViewAsType(source, R.id.tv_stubborn_wrong, "field 'tv_stubborn_wrong'", TextView.class);
    target.tv_totalnumber_name = Utils.findRequiredViewAsType(source, R.id.tv_totalnumber_name, "field 'tv_totalnumber_name'", TextView.class);
    target.tv_stubborn_name = Utils.findRequiredViewAsType(source, R.id.tv_stubborn_name, "field 'tv_stubborn_name'", TextView.class);
    target.tv_time_name = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tv_time_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time_frame = Utils.findRequiredViewAsType(source, R.id.ll_time_frame, "field 'll_time_frame'", LinearLayout.class);
    target.ll_wrong_sort = Utils.findRequiredViewAsType(source, R.id.ll_wrong_sort, "field 'll_wrong_sort'", LinearLayout.class);
    target.tv_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tv_timetitle'", TextView.class);
    target.tv_cotitle = Utils.findRequiredViewAsType(source, R.id.tv_cotitle, "field 'tv_cotitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWrongQuestionActivity target = this.target;
    // A second unbind call fails fast instead of silently clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes later unbind calls throw, and nulling each field keeps the
    // activity from holding views after teardown.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_wrong = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.ll_list = null;
    target.tv_totalnumber = null;
    target.tv_stubborn_wrong = null;
    target.tv_totalnumber_name = null;
    target.tv_stubborn_name = null;
    target.tv_time_name = null;
    target.tv_time = null;
    target.ll_time_frame = null;
    target.ll_wrong_sort = null;
    target.tv_timetitle = null;
    target.tv_cotitle = null;
  }
}
