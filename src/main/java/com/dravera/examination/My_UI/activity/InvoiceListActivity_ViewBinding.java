/*
 * Looks up four views by id under a root view and stores them in an InvoiceListActivity's fields,
 * then nulls those fields again in unbind. The one-argument constructor takes the activity
 * window's decor view as that root, so the layout must already be set on the window.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private InvoiceListActivity target;

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_invoice = Utils.findRequiredViewAsType(source, R.id.recy_invoice, "field 'recy_invoice'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    // Reading the field into a local and nulling it first makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_invoice = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
