/*
 * Connects TutoringListAdapter.MyHolder to its row layout: the constructor looks up each view in
 * the inflated row by id and stores it in the matching holder field, and unbind later sets those
 * same fields back to null. The binding keeps a reference to the holder until unbind, which can
 * succeed only once.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TutoringListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private TutoringListAdapter.MyHolder target;

  public TutoringListAdapter$MyHolder_ViewBinding(TutoringListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the row has no view with that
    // id, or when the view found is not of the requested class.
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.ll_huodong = Utils.findRequiredViewAsType(source, R.id.ll_huodong, "field 'll_huodong'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_youhui1 = Utils.findRequiredViewAsType(source, R.id.tv_youhui1, "field 'tv_youhui1'", TextView.class);
    target.tv_youhui2 = Utils.findRequiredViewAsType(source, R.id.tv_youhui2, "field 'tv_youhui2'", TextView.class);
    target.tv_youhui3 = Utils.findRequiredViewAsType(source, R.id.tv_youhui3, "field 'tv_youhui3'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_dingzhi = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi, "field 'tv_dingzhi'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_huodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tv_huodong'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    // Bound as a plain View, so no type check applies to this one.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    TutoringListAdapter.MyHolder target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fourteen fields the constructor set, releasing the holder's references to the
    // row views.
    target.ll_tit = null;
    target.ll_huodong = null;
    target.tv_title = null;
    target.tv_buttom = null;
    target.tv_youhui1 = null;
    target.tv_youhui2 = null;
    target.tv_youhui3 = null;
    target.tv_price = null;
    target.tv_dingzhi = null;
    target.tv_yuan_price = null;
    target.tv_huodong = null;
    target.tv_view = null;
    target.iv_news_pic = null;
    target.view = null;
  }
}
