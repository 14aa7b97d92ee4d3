/*
 * Binds fifteen views of ShoppingFragment from an inflated tree: ImageView, TextView and
 * LinearLayout fields, a RecyclerView, a SwipeRefreshLayout, a CheckBox and the dialog_view
 * LinearLayout. The constructor assigns the fields in order and stops at the first missing or
 * mistyped view with IllegalStateException, leaving the fields before it set. unbind nulls the
 * same fifteen fields and may run only once.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;


  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup passes the field name in quotes, and that text appears in the exception message
    // when the view cannot be found or cast.
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    target.tv_guanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli, "field 'tv_guanli'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The id is dialog_views with a trailing s while the field is dialog_view, so a layout that
    // defines only an id named dialog_view fails this lookup.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call throw at the check above.
    this.target = null;

    // Each field set in the constructor is nulled here. A view added above needs its own line here
    // too, or the fragment keeps that view reachable after unbind.
    target.iv_quan = null;
    target.tv_quan = null;
    target.ll_quan = null;
    target.tv_guanli = null;
    target.tv_next = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_youhui = null;
    target.tv_delete = null;
    target.recyclerview = null;
    target.ll_all = null;
    target.ll_null = null;
    target.mSwipeRefreshLayout = null;
    target.checkbox = null;
    target.dialog_view = null;
  }
}
