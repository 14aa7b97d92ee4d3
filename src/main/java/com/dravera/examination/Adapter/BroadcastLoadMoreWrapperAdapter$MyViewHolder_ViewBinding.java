/*
 * Finds eight views by ID in a row of BroadcastLoadMoreWrapperAdapter and assigns them to the
 * fields of its MyViewHolder; unbind nulls them again. The constructor does all lookups up front,
 * so a holder is usable once it returns.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BroadcastLoadMoreWrapperAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BroadcastLoadMoreWrapperAdapter.MyViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an ID is absent from source or the found view is not
   * the requested class. The error message names the field.
   */
  public BroadcastLoadMoreWrapperAdapter$MyViewHolder_ViewBinding(
      BroadcastLoadMoreWrapperAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastLoadMoreWrapperAdapter.MyViewHolder target = this.target;
    // Guards against a repeated unbind: the first call drops target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.ll_tit = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_status = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_purchase = null;
    target.tv_bo_number = null;
  }
}
