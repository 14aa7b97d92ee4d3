/*
 * Binds six views of MokaoTestResultActivity's result screen, a title, a RecyclerView, two text
 * views, a delete icon and a plain view, and clears all six in unbind. The one-argument
 * constructor reads from the decor view, so the content layout must already be set, and unbind may
 * be called only once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MokaoTestResultActivity_ViewBinding implements Unbinder {
  private MokaoTestResultActivity target;

  @UiThread
  public MokaoTestResultActivity_ViewBinding(MokaoTestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MokaoTestResultActivity_ViewBinding(MokaoTestResultActivity target, View source) {
    this.target = target;

    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The layout id recyclerview goes into the field of the same name.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_all_jiexi = Utils.findRequiredViewAsType(source, R.id.tv_all_jiexi, "field 'tv_all_jiexi'", TextView.class);
    target.tv_cuo_jiexi = Utils.findRequiredViewAsType(source, R.id.tv_cuo_jiexi, "field 'tv_cuo_jiexi'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // view1 is requested as a plain View, so any view class under that id passes the type check.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second call
    // therefore throws.
    MokaoTestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.recyclerview = null;
    target.tv_all_jiexi = null;
    target.tv_cuo_jiexi = null;
    target.iv_delete = null;
    target.view1 = null;
  }
}
