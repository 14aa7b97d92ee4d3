/*
 * Binds the six view fields of a TypeHistoryHolder to views looked up by id in a row's root view,
 * and later clears them again. The constructor fills the holder's fields, and unbind nulls both
 * those fields and this binder's own reference to the holder, so each binder can be unbound only
 * once.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TypeHistoryAdapter$TypeHistoryHolder_ViewBinding implements Unbinder {
  private TypeHistoryAdapter.TypeHistoryHolder target;

  public TypeHistoryAdapter$TypeHistoryHolder_ViewBinding(TypeHistoryAdapter.TypeHistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent from the row or
    // the view has a different type, so the layout must contain all six ids.
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.tv_manjian1 = Utils.findRequiredViewAsType(source, R.id.tv_manjian1, "field 'tv_manjian1'", TextView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeHistoryAdapter.TypeHistoryHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon1 = null;
    target.tv_title1 = null;
    target.tv_price1 = null;
    target.tv_manjian1 = null;
    target.ll_tit = null;
    target.tv_xiaonum = null;
  }
}
