/*
 * Binds the six views of a StudylistAdapter.ViewHolder row by resource id and clears them again.
 * The constructor runs when ButterKnife.bind is called from the ViewHolder constructor, and it
 * assigns each field through Utils.findRequiredViewAsType. unbind then nulls the same fields and
 * the target, and it can run only once.
 */
package com.dravera.examination.Study_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class StudylistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudylistAdapter.ViewHolder target;

  public StudylistAdapter$ViewHolder_ViewBinding(StudylistAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mianfei = Utils.findRequiredViewAsType(source, R.id.tv_mianfei, "field 'tv_mianfei'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
  }

  @Override
  public void unbind() {
    StudylistAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_title = null;
    target.tv_mianfei = null;
    target.iv_suo = null;
    target.ll_tit = null;
    target.tv_buttom = null;
  }
}
