/*
 * Binds the toolbar, its title and recy_home of CiviQuestionHomeActivity's layout to its fields
 * with ButterKnife, and unbind resets all three to null. Create it on the main thread after the
 * layout is set, and unbind once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviQuestionHomeActivity_ViewBinding implements Unbinder {
  private CiviQuestionHomeActivity target;

  @UiThread
  public CiviQuestionHomeActivity_ViewBinding(CiviQuestionHomeActivity target) {
    // Searches the decor view, so the ids must already be in the window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviQuestionHomeActivity_ViewBinding(CiviQuestionHomeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviQuestionHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recy_home = null;
  }
}
