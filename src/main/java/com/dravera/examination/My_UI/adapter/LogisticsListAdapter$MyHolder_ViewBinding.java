/*
 * Binds the six views of a shipment row from the item view into the holder: the title area, the
 * image grid, and the time, count, bottom and order-number texts. All lookups happen in the
 * constructor, and unbind drops the holder and sets each of those fields to null.
 */
package com.dravera.examination.My_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CanDoBlankGridView;

public class LogisticsListAdapter$MyHolder_ViewBinding implements Unbinder {
  private LogisticsListAdapter.MyHolder target;

  public LogisticsListAdapter$MyHolder_ViewBinding(LogisticsListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", CanDoBlankGridView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsListAdapter.MyHolder target = this.target;
    // A repeated unbind throws because the holder was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.gridview = null;
    target.tv_time = null;
    target.tv_number = null;
    target.tv_buttom = null;
    target.tv_orderid = null;
  }
}
