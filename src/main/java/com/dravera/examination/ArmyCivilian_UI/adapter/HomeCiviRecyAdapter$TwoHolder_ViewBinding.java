/*
 * Binds the two RecyclerViews of a TwoHolder, hd1_recycler and recycler_written, by id when
 * constructed, and nulls them in unbind. Once unbind has run the target is null, so a further call
 * throws IllegalStateException.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeCiviRecyAdapter$TwoHolder_ViewBinding implements Unbinder {
  private HomeCiviRecyAdapter.TwoHolder target;

  public HomeCiviRecyAdapter$TwoHolder_ViewBinding(HomeCiviRecyAdapter.TwoHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a RecyclerView.
    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
    target.recycler_written = Utils.findRequiredViewAsType(source, R.id.recycler_written, "field 'recycler_written'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCiviRecyAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hd1_recycler = null;
    target.recycler_written = null;
  }
}
