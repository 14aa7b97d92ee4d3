/*
 * Finds the toolbar, its title, two RecyclerViews, the empty-state layout and three more views of
 * a MsgListActivity in a source view, and writes them into the activity's fields. unbind nulls the
 * same eight fields and drops the activity reference, so the views are no longer held through this
 * object.
 */
package com.dravera.examination.news_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;


  public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class; the quoted field name only labels that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_allyidu = Utils.findRequiredViewAsType(source, R.id.tv_allyidu, "field 'tv_allyidu'", TextView.class);
    target.tv_kaiqi = Utils.findRequiredViewAsType(source, R.id.tv_kaiqi, "field 'tv_kaiqi'", TextView.class);
    target.ll_tongzhi = Utils.findRequiredViewAsType(source, R.id.ll_tongzhi, "field 'll_tongzhi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws above instead of quietly clearing the
    // fields a second time.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.ll_null = null;
    target.tv_allyidu = null;
    target.tv_kaiqi = null;
    target.ll_tongzhi = null;
  }
}
