/*
 * Binds six views of a V1MyClassRecordListActivity: a toolbar, its title, a RecyclerView, two text
 * views and a LinearLayout named ll_null. unbind sets all six back to null.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class V1MyClassRecordListActivity_ViewBinding implements Unbinder {
  private V1MyClassRecordListActivity target;


  public V1MyClassRecordListActivity_ViewBinding(final V1MyClassRecordListActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field tvToolBarTitle is filled from R.id.toolbar_title, so the field name and layout id
    // differ here.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // Like the other five, this lookup is required: a layout without ll_null makes the constructor
    // throw even if the activity never shows that view.
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V1MyClassRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.recyclerview = null;
    target.tv_name = null;
    target.tv_number = null;
    target.ll_null = null;
  }
}
