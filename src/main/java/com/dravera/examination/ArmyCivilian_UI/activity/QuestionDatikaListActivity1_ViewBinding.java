/*
 * Binds the five views of QuestionDatikaListActivity1 by id into its fields, and clears them again
 * on unbind.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionDatikaListActivity1_ViewBinding implements Unbinder {
  private QuestionDatikaListActivity1 target;

  public QuestionDatikaListActivity1_ViewBinding(QuestionDatikaListActivity1 target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDatikaListActivity1_ViewBinding(QuestionDatikaListActivity1 target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another type, and it names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_tijiao1 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao1, "field 'tv_tijiao1'", TextView.class);
    target.tv_tijiao2 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao2, "field 'tv_tijiao2'", TextView.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionDatikaListActivity1 target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the check above catches any later call.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_tijiao1 = null;
    target.tv_tijiao2 = null;
    target.recy_video_list = null;
  }
}
