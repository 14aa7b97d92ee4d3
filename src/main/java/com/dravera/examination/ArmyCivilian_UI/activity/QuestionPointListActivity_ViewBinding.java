/*
 * Binds five views of QuestionPointListActivity: a toolbar and its title, a RecyclerView, an
 * empty-state container and a name label. unbind clears all five and may be called only once. The
 * one-argument constructor needs setContentView to have run.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionPointListActivity_ViewBinding implements Unbinder {
  private QuestionPointListActivity target;

  @UiThread
  public QuestionPointListActivity_ViewBinding(QuestionPointListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionPointListActivity_ViewBinding(QuestionPointListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The id recy_video_list_pv fills the field recy_video_list, the same pairing that
    // CoursePurchaseActivity's binding uses.
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // A missing tv_name in the layout makes this lookup throw and leaves the fields set above in
    // place.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionPointListActivity target = this.target;
    // The check rejects a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.tv_name = null;
  }
}
