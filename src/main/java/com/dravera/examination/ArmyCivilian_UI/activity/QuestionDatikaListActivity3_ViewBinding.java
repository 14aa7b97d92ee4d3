/*
 * ButterKnife binding that fills the four view fields of QuestionDatikaListActivity3 from a root
 * view and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails when binding rather than later.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionDatikaListActivity3_ViewBinding implements Unbinder {
  private QuestionDatikaListActivity3 target;

  public QuestionDatikaListActivity3_ViewBinding(QuestionDatikaListActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDatikaListActivity3_ViewBinding(QuestionDatikaListActivity3 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_tijiao1 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao1, "field 'tv_tijiao1'", TextView.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionDatikaListActivity3 target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_tijiao1 = null;
    target.recy_video_list = null;
  }
}
