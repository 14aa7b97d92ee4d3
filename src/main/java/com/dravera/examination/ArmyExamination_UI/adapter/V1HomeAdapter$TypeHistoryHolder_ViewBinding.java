/*
 * Connects each view field of a V1HomeAdapter.TypeHistoryHolder to the view with the matching id
 * under the item view, and nulls all thirteen fields on unbind. findRequiredViewAsType checks both
 * presence and class. A layout that lacks one of these ids, or uses a different widget type,
 * therefore fails at bind time, and the message quotes the field name. unbind must follow the
 * constructor and may run only once.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.R;

public class V1HomeAdapter$TypeHistoryHolder_ViewBinding implements Unbinder {
  private V1HomeAdapter.TypeHistoryHolder target;

  @UiThread
  public V1HomeAdapter$TypeHistoryHolder_ViewBinding(V1HomeAdapter.TypeHistoryHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.ll_huodong = Utils.findRequiredViewAsType(source, R.id.ll_huodong, "field 'll_huodong'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_dingzhi = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi, "field 'tv_dingzhi'", TextView.class);
    target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
    target.tv_huodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tv_huodong'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    // This field is declared as a plain View, so only the view's presence is checked, not its
    // class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V1HomeAdapter.TypeHistoryHolder target = this.target;
    // A null target means the bindings were already cleared, so a second call throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer refers to the
    // holder afterwards.
    this.target = null;

    target.ll_tit = null;
    target.ll_huodong = null;
    target.tv_title = null;
    target.tv_money = null;
    target.tv_price = null;
    target.tv_dingzhi = null;
    target.tv_yuan_price = null;
    target.tv_huodong = null;
    target.tv_view = null;
    target.iv_news_pic = null;
    target.view = null;
    target.tv_buttom = null;
    target.mFlexboxLayout = null;
  }
}
