/*
 * Looks up six views of CiviPaperInfoActivity2's layout with ButterKnife and stores them in its
 * fields, including jieshao as a NoScrollListview. Unbind sets the same six fields to null. Build
 * it on the main thread after the layout exists, and unbind it once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dravera.examination.View.NoScrollListview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CiviPaperInfoActivity2_ViewBinding implements Unbinder {
  private CiviPaperInfoActivity2 target;

  @UiThread
  public CiviPaperInfoActivity2_ViewBinding(CiviPaperInfoActivity2 target) {
    // The decor view is the search root, so all six ids must be inside the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiviPaperInfoActivity2_ViewBinding(CiviPaperInfoActivity2 target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException that names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", NoScrollListview.class);
    target.tv_dati = Utils.findRequiredViewAsType(source, R.id.tv_dati, "field 'tv_dati'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiviPaperInfoActivity2 target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_title = null;
    target.jieshao = null;
    target.tv_dati = null;
    target.tv_name = null;
  }
}
