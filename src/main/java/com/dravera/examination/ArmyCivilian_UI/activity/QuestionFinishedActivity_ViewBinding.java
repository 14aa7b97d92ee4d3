/*
 * Binds seven of QuestionFinishedActivity's views, a pager, a toolbar with its title, a dialog
 * container, a number label and two icons, and nulls them in unbind. Unlike the numbered variants
 * it binds no ll_null and no scroll view, so its layout does not need those ids.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionFinishedActivity_ViewBinding implements Unbinder {
  private QuestionFinishedActivity target;

  @UiThread
  public QuestionFinishedActivity_ViewBinding(QuestionFinishedActivity target) {
    // The decor view is searched, so the activity's content must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionFinishedActivity_ViewBinding(QuestionFinishedActivity target, View source) {
    this.target = target;

    // The field vp is filled from the viewpager id.
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field dialog_view comes from the id dialog_views.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFinishedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the guard above rejects any further unbind.
    this.target = null;

    target.vp = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.dialog_view = null;
    target.tv_number = null;
    target.iv_shang = null;
    target.iv_xia = null;
  }
}
