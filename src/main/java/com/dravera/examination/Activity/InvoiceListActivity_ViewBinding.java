/*
 * Binds InvoiceListActivity's refresh layout, recycler and empty placeholder to their ids. It
 * looks them up under the window's decor view unless another root is given, and nulls them on
 * unbind. A second unbind throws IllegalStateException, because target is cleared first.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
    this.target = target;

    // The field name and the view id differ here, so renaming either one means updating this line.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_invoice = Utils.findRequiredViewAsType(source, R.id.recy_invoice, "field 'recy_invoice'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_invoice = null;
    target.ll_null = null;
  }
}
