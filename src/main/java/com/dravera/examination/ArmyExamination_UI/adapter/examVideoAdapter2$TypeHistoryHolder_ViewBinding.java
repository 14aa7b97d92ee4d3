/*
 * Attaches the views of one examVideoAdapter2 list row to a TypeHistoryHolder, and later releases
 * them. The constructor looks up each view by its ID inside the row's root view and stores it in
 * the matching holder field. unbind then sets every one of those fields back to null. The holder's
 * ButterKnife.bind call finds this class by its name, which is the holder's binary name plus
 * "_ViewBinding", so the two names must stay in step.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.R;

public class examVideoAdapter2$TypeHistoryHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder until unbind runs; null after that means the bindings are already
   * cleared.
   */
  private examVideoAdapter2.TypeHistoryHolder target;

  @UiThread
  public examVideoAdapter2$TypeHistoryHolder_ViewBinding(examVideoAdapter2.TypeHistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the row lacks the ID, or the view has a different type,
    // ButterKnife throws with the quoted field description, so the row layout and these IDs must
    // match.
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Plain View lookup with no cast, because the holder declares this field as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.tv_labels = Utils.findRequiredViewAsType(source, R.id.tv_labels, "field 'tv_labels'", TextView.class);
  }

  @Override
  public void unbind() {
    examVideoAdapter2.TypeHistoryHolder target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // lives on.
    target.ll_tit = null;
    target.iv_status = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_bo_number = null;
    target.tv_money = null;
    target.view = null;
    target.tv_buttom = null;
    target.mFlexboxLayout = null;
    target.tv_labels = null;
  }
}
