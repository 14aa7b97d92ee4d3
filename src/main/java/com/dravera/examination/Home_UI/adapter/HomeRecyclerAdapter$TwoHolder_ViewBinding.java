/*
 * Fills TwoHolder's grid field from its item view when ButterKnife.bind runs in the holder's
 * constructor, and clears it on unbind, which throws if called a second time.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeRecyclerAdapter$TwoHolder_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.TwoHolder target;

  public HomeRecyclerAdapter$TwoHolder_ViewBinding(HomeRecyclerAdapter.TwoHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hd1_recycler = null;
  }
}
