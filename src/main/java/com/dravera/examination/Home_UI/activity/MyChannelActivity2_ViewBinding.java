/*
 * Binds two RecyclerViews, a Toolbar and three TextViews from the given root onto the activity's
 * fields, and clears them on a single unbind call.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyChannelActivity2_ViewBinding implements Unbinder {
  private MyChannelActivity2 target;


  /**
   * The title field tvToolBarTitle is looked up by the toolbar_title id, not by an id matching its
   * name, and any missing or mistyped view makes the lookup fail.
   */
  public MyChannelActivity2_ViewBinding(final MyChannelActivity2 target, View source) {
    this.target = target;
    View view;
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.recycler_add = Utils.findRequiredViewAsType(source, R.id.recycler_add, "field 'recycler_add'", RecyclerView.class);
    target.recycler_my = Utils.findRequiredViewAsType(source, R.id.recycler_my, "field 'recycler_my'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChannelActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_complete = null;
    target.recycler_add = null;
    target.recycler_my = null;
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_add = null;
  }
}
