/*
 * Binds the view fields of a LogisticsAdapter.ViewHolder by looking up each child id in an
 * inflated row view, and clears them again on unbind. The constructor needs a view whose layout
 * contains all ten ids. After one unbind the link to the holder is dropped, and unbind cannot run
 * again.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.ViewHolder target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the view
   * has another type, and the message names the field. A layout that loses one of these ids
   * therefore fails when the row is created, not later during binding.
   */
  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    // viiew is fetched as a plain View, so any widget type under that id is accepted.
    target.viiew = Utils.findRequiredView(source, R.id.viiew, "field 'viiew'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.ll_name = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_year = null;
    target.tv_time = null;
    target.tv_buttom = null;
    target.viiew = null;
    target.tv_name = null;
    target.tv_orderid = null;
  }
}
