/*
 * Binds and releases the views of one examVideoAdapter row holder. The constructor finds each
 * required view in the inflated row by resource id and stores it, cast to its widget type, in the
 * matching holder field. unbind reverses this once, nulling those same fields so the holder no
 * longer refers to the row's views.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.R;

public class examVideoAdapter$TypeHistoryHolder_ViewBinding implements Unbinder {
  private examVideoAdapter.TypeHistoryHolder target;

  /**
   * Every lookup is required. A row layout that lacks one of these ids, or holds one of them as
   * another widget type, fails here when the holder is created rather than later during a bind.
   */
  public examVideoAdapter$TypeHistoryHolder_ViewBinding(examVideoAdapter.TypeHistoryHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.tv_labels = Utils.findRequiredViewAsType(source, R.id.tv_labels, "field 'tv_labels'", TextView.class);
  }

  @Override
  public void unbind() {
    examVideoAdapter.TypeHistoryHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a second unbind call reaches
    // this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.iv_news_pic = null;
    target.iv_status = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_bo_number = null;
    target.tv_money = null;
    target.mFlexboxLayout = null;
    target.tv_labels = null;
  }
}
