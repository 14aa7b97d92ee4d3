/*
 * Binds the detail activity's view fields by id and releases them again. A constructor looks up
 * each view in a root view, casts it to the field's type and stores it on the target; unbind sets
 * every one of those fields back to null. The root is either an explicit view or the window's
 * decor view.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView3;
import com.dravera.examination.View.NoScrollListview;

public class CiviWrongInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the same activity; it is null once unbind has run.
   */
  private CiviWrongInfoActivity target;

  public CiviWrongInfoActivity_ViewBinding(CiviWrongInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CiviWrongInfoActivity_ViewBinding(CiviWrongInfoActivity target, View source) {
    this.target = target;

    // The quoted field name is used to describe the failure if the id is missing or the view has a
    // different type; a layout that drops any of these ids breaks binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.nolistview, "field 'lv'", NoScrollListview.class);
    target.tv_daan1 = Utils.findRequiredViewAsType(source, R.id.tv_daan1, "field 'tv_daan1'", TextView.class);
    target.tv_daan2 = Utils.findRequiredViewAsType(source, R.id.tv_daan2, "field 'tv_daan2'", TextView.class);
    target.tv_jiename = Utils.findRequiredViewAsType(source, R.id.tv_jiename, "field 'tv_jiename'", TextView.class);
    target.tv_jiexi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'tv_jiexi'", TextView.class);
    target.tv_zhishi = Utils.findRequiredViewAsType(source, R.id.tv_zhishi, "field 'tv_zhishi'", TextView.class);
    target.flsv = Utils.findRequiredViewAsType(source, R.id.flsv, "field 'flsv'", FlowLayoutScrollView3.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.ll_name4 = Utils.findRequiredViewAsType(source, R.id.ll_name4, "field 'll_name4'", LinearLayout.class);
    target.ll_daan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'll_daan'", LinearLayout.class);
    target.ll_zhishidian = Utils.findRequiredViewAsType(source, R.id.ll_zhishidian, "field 'll_zhishidian'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
  }

  @Override
  public void unbind() {
    CiviWrongInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call throws at the check above instead of
    // touching the activity again.
    this.target = null;

    // Every field set in the constructor is cleared here, so a new @BindView field needs a line in
    // both places.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_name = null;
    target.lv = null;
    target.tv_daan1 = null;
    target.tv_daan2 = null;
    target.tv_jiename = null;
    target.tv_jiexi = null;
    target.tv_zhishi = null;
    target.flsv = null;
    target.tv_name4 = null;
    target.ll_name4 = null;
    target.ll_daan = null;
    target.ll_zhishidian = null;
    target.iv_icon = null;
    target.iv_icon1 = null;
    target.iv_icon2 = null;
  }
}
