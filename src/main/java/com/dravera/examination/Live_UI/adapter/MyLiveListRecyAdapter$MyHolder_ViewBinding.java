/*
 * Binds the seven view fields of MyLiveListRecyAdapter.MyHolder to the views found by id under one
 * item view, and clears them again in unbind. Building the object fills every field at once. The
 * unbind method drops its holder reference before it clears the fields, so a second call fails.
 */
package com.dravera.examination.Live_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyLiveListRecyAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyLiveListRecyAdapter.MyHolder target;

  public MyLiveListRecyAdapter$MyHolder_ViewBinding(MyLiveListRecyAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is of another
    // type, and the message names the field.
    target.ll_view1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'll_view1'", LinearLayout.class);
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    MyLiveListRecyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw IllegalStateException instead
    // of silently clearing an already cleared holder.
    this.target = null;

    target.ll_view1 = null;
    target.ll_view2 = null;
    target.tv_name = null;
    target.recyclerview = null;
    target.tv_name2 = null;
    target.recyclerview2 = null;
    target.view1 = null;
  }
}
