/*
 * Assigns the view fields of a MyOrderActivity from the view tree and releases them on unbind.
 * These are the order tab bar, the order ListView, its load-more container, the classic
 * pull-to-refresh frame around it and the empty-state layout. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. unbind is
 * allowed once. It clears the same five fields it assigned, so the activity must not touch them
 * afterwards.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's findRequiredViewAsType with the field name as its
    // description, so a missing id or wrong type is reported against that field while the binding
    // runs.
    target.tab_orders_manage_main_tab = Utils.findRequiredViewAsType(source, R.id.tab_orders_manage_main_tab, "field 'tab_orders_manage_main_tab'", TabLayout.class);
    target.lvOrdersManageContent = Utils.findRequiredViewAsType(source, R.id.lv_orders_manage_content, "field 'lvOrdersManageContent'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrClassicFrameLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Rejects a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Anything added to the constructor
    // needs a matching line here.
    target.tab_orders_manage_main_tab = null;
    target.lvOrdersManageContent = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;
    target.ll_null = null;
  }
}
