/*
 * Finds the four views that QuestionDatikaListActivity8 marks with @BindView and stores them in
 * its fields, by default searching the window's decor view. Utils.findRequiredViewAsType reports
 * the quoted field name when an id is absent or of the wrong view type. unbind clears those fields
 * and drops the target. A second unbind throws IllegalStateException.
 */
package com.dravera.examination.Skill_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionDatikaListActivity8_ViewBinding implements Unbinder {
  private QuestionDatikaListActivity8 target;

  public QuestionDatikaListActivity8_ViewBinding(QuestionDatikaListActivity8 target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDatikaListActivity8_ViewBinding(QuestionDatikaListActivity8 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_tijiao1 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao1, "field 'tv_tijiao1'", TextView.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionDatikaListActivity8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected by the null
    // check above.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_tijiao1 = null;
    target.recy_video_list = null;
  }
}
