/*
 * Binds the single RecyclerView field of the quick-button row holder from its inflated layout and
 * clears it on unbind; after the first unbind the target is null, so any further unbind throws
 * IllegalStateException.
 */
package com.dravera.examination.PublicExamination_UI.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomePublicRecyAdapter$TwoHolder_ViewBinding implements Unbinder {
  private HomePublicRecyAdapter.TwoHolder target;

  public HomePublicRecyAdapter$TwoHolder_ViewBinding(HomePublicRecyAdapter.TwoHolder target,
      View source) {
    this.target = target;

    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePublicRecyAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hd1_recycler = null;
  }
}
