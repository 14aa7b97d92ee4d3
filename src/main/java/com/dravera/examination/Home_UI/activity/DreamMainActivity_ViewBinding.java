/*
 * Resolves DreamMainActivity's toolbar, grid, section layouts, images, text fields and dialog
 * container by id and stores them in its fields. The one-argument constructor searches the
 * activity's decor view, while the two-argument form accepts any root view. unbind releases the
 * views and can run once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollGridView;

public class DreamMainActivity_ViewBinding implements Unbinder {
  private DreamMainActivity target;

  public DreamMainActivity_ViewBinding(DreamMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DreamMainActivity_ViewBinding(DreamMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view can't be cast to the given class; the
    // quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The grid is bound as the project's NoScrollGridView class, so the layout must declare that
    // view type under this id.
    target.fufei_gv = Utils.findRequiredViewAsType(source, R.id.fufei_gv, "field 'fufei_gv'", NoScrollGridView.class);
    target.ll_book = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'll_book'", LinearLayout.class);
    target.ll_chaxun = Utils.findRequiredViewAsType(source, R.id.ll_chaxun, "field 'll_chaxun'", LinearLayout.class);
    target.ll_zhineng = Utils.findRequiredViewAsType(source, R.id.ll_zhineng, "field 'll_zhineng'", LinearLayout.class);
    target.iv_mianshi = Utils.findRequiredViewAsType(source, R.id.iv_mianshi, "field 'iv_mianshi'", ImageView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The field dialog_view is filled from the id dialog_views.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DreamMainActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the views from fufei_gv through dialog_view, dropping the activity's references to
    // them.
    target.fufei_gv = null;
    target.ll_book = null;
    target.ll_chaxun = null;
    target.ll_zhineng = null;
    target.iv_mianshi = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_teacher = null;
    target.tv_count = null;
    target.tv_price = null;
    target.dialog_view = null;
  }
}
