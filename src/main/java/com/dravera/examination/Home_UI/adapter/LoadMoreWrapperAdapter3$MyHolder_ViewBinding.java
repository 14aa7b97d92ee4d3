/*
 * Fills the seven view fields of a LoadMoreWrapperAdapter3 card holder from its item view: the
 * container, title, label, sale price, original price, play count and cover image. Each lookup
 * fails if the id is absent or the view is of another type, so a layout that lacks any of them
 * fails at holder creation, not at bind time. unbind nulls every field and target, after which a
 * second call throws.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LoadMoreWrapperAdapter3$MyHolder_ViewBinding implements Unbinder {
  private LoadMoreWrapperAdapter3.MyHolder target;

  public LoadMoreWrapperAdapter3$MyHolder_ViewBinding(LoadMoreWrapperAdapter3.MyHolder target,
      View source) {
    this.target = target;

    // Types must match the layout: ll_tit as LinearLayout, iv_news_pic as ImageView, the rest as
    // TextView.
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadMoreWrapperAdapter3.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the next unbind hit the IllegalStateException above.
    this.target = null;

    target.ll_tit = null;
    target.tv_title = null;
    target.tv_yushou = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_bo_number = null;
    target.iv_news_pic = null;
  }
}
