/*
 * Fills the view fields of HomepagerRecycleAdapter.TypeRefresh from a row view and clears them
 * again on unbind, using ButterKnife's Utils.findRequiredViewAsType. The constructor does all
 * lookups at once, and each instance can be unbound only once.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomepagerRecycleAdapter$TypeRefresh_ViewBinding implements Unbinder {
  private HomepagerRecycleAdapter.TypeRefresh target;


  /**
   * Each lookup throws if the id is absent from source or the view has another class, so the row
   * layout must contain every id listed here. The quoted text names the field in that error.
   */
  public HomepagerRecycleAdapter$TypeRefresh_ViewBinding(final HomepagerRecycleAdapter.TypeRefresh target, View source) {
    this.target = target;
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
  }

  @Override
  public void unbind() {
    HomepagerRecycleAdapter.TypeRefresh target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.tv_title = null;
    target.tv_original_price = null;
    target.tv_price = null;
    target.tv_yushou = null;
    target.iv_news_pic = null;
    target.ll_tit = null;
    target.tv_buttom = null;
    target.tv_bo_number = null;
    target.view1 = null;
    target.view2 = null;
    target.tv_purchase = null;
  }
}
