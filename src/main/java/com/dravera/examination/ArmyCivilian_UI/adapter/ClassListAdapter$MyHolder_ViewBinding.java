/*
 * Binds the eight view fields of a ClassListAdapter.MyHolder from its item view when constructed.
 * It uses ButterKnife's Utils lookups, which fail when an id is missing from the layout or has the
 * wrong type. unbind nulls every field and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ClassListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ClassListAdapter.MyHolder target;

  public ClassListAdapter$MyHolder_ViewBinding(ClassListAdapter.MyHolder target, View source) {
    this.target = target;

    // view is bound as a plain View; the others are cast to the class given in each call.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind finds null and fails, instead of nulling the fields a
    // second time.
    this.target = null;

    target.view = null;
    target.ll_tit = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_yuan_price = null;
    target.tv_buttom = null;
    target.tv_price = null;
    target.tv_xiaonum = null;
  }
}
