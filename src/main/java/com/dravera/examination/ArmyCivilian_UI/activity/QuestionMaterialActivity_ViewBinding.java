/*
 * Connects QuestionMaterialActivity's annotated fields to the views in its layout. Each required
 * view is looked up by id in the given root and cast to the field's type. unbind detaches the
 * target and nulls every one of those fields.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollViewPager;

public class QuestionMaterialActivity_ViewBinding implements Unbinder {
  private QuestionMaterialActivity target;

  public QuestionMaterialActivity_ViewBinding(QuestionMaterialActivity target) {
    // With no root given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionMaterialActivity_ViewBinding(QuestionMaterialActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_datika = Utils.findRequiredViewAsType(source, R.id.tv_datika, "field 'tv_datika'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionMaterialActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_xia = null;
    target.iv_shang = null;
    target.tv_number = null;
    target.tv_datika = null;
    target.vp = null;
  }
}
