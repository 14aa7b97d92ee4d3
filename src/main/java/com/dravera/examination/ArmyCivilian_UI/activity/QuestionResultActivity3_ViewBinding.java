/*
 * Binds the same five views as the other result screens for QuestionResultActivity3, resolving the
 * two bottom containers before the delete icon and the list. unbind clears them in that order.
 * Construction must follow setContentView, and unbind may run only once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionResultActivity3_ViewBinding implements Unbinder {
  private QuestionResultActivity3 target;

  @UiThread
  public QuestionResultActivity3_ViewBinding(QuestionResultActivity3 target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionResultActivity3_ViewBinding(QuestionResultActivity3 target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ll_bottom_cuo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_cuo, "field 'll_bottom_cuo'", LinearLayout.class);
    target.ll_bottom_daan = Utils.findRequiredViewAsType(source, R.id.ll_bottom_daan, "field 'll_bottom_daan'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The field recy_home is filled from the id recyclerview.
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recy_home'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionResultActivity3 target = this.target;
    // target is nulled just below, so this check rejects any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.ll_bottom_cuo = null;
    target.ll_bottom_daan = null;
    target.iv_delete = null;
    target.recy_home = null;
  }
}
