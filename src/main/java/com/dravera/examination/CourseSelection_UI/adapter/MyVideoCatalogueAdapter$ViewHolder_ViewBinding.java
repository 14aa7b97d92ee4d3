/*
 * Binds the views of a MyVideoCatalogueAdapter.ViewHolder, and ButterKnife.bind in that holder's
 * constructor uses it. The constructor finds each of the holder's ten views in the row by id,
 * checks its type and stores it in the matching field. unbind clears those fields and the target.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyVideoCatalogueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyVideoCatalogueAdapter.ViewHolder target;

  @UiThread
  public MyVideoCatalogueAdapter$ViewHolder_ViewBinding(MyVideoCatalogueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout mismatch fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_is_xue = Utils.findRequiredViewAsType(source, R.id.tv_is_xue, "field 'tv_is_xue'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_jiangyi = Utils.findRequiredViewAsType(source, R.id.tv_jiangyi, "field 'tv_jiangyi'", TextView.class);
    target.iv_is_video = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'iv_is_video'", ImageView.class);
    target.iv_is_jiangyi = Utils.findRequiredViewAsType(source, R.id.iv_is_jiangyi, "field 'iv_is_jiangyi'", ImageView.class);
    target.iv_shang_xue = Utils.findRequiredViewAsType(source, R.id.iv_shang_xue, "field 'iv_shang_xue'", ImageView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_learn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tv_learn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoCatalogueAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tv_title = null;
    target.tv_is_xue = null;
    target.tv_video = null;
    target.tv_jiangyi = null;
    target.iv_is_video = null;
    target.iv_is_jiangyi = null;
    target.iv_shang_xue = null;
    target.ll_tit = null;
    target.tv_buttom = null;
    target.tv_learn = null;
  }
}
