/*
 * Looks up each of the row holder's view fields by id in a BookListAdapter row's view tree, and
 * releases them again. The constructor assigns every field from the source view, and the typed
 * lookups also check the view's class. unbind drops the holder reference first and then sets the
 * same fields to null, so calling it a second time throws.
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

public class BookListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it is set to null by unbind so that a repeat call can
   * be detected.
   */
  private BookListAdapter.MyHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, so every field is set before the
   * adapter binds any data. Each lookup is required: a layout missing one of these ids throws when
   * the row is created, with the quoted field name in the message, rather than leaving a null
   * field.
   */
  public BookListAdapter$MyHolder_ViewBinding(BookListAdapter.MyHolder target, View source) {
    this.target = target;

    // view and view1 only need the View type, so they use the lookup without a class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.ll_huodong = Utils.findRequiredViewAsType(source, R.id.ll_huodong, "field 'll_huodong'", LinearLayout.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    target.tv_huodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tv_huodong'", TextView.class);
    // The layout id differs from the field name, so an error message names the field
    // mFlexboxLayout, not the id.
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    BookListAdapter.MyHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    target.view = null;
    target.view1 = null;
    target.ll_tit = null;
    target.ll_huodong = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_money = null;
    target.tv_price = null;
    target.tv_buttom = null;
    target.tv_yuan_price = null;
    target.tv_xiaonum = null;
    target.tv_huodong = null;
    target.mFlexboxLayout = null;
  }
}
