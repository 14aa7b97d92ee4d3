/*
 * Connects the category grid row holder to its views. The constructor finds the grid RecyclerView
 * and the header image by id. unbind nulls both fields and detaches the target, after which any
 * further unbind throws.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeExamRecyAdapter$TwoHolder_ViewBinding implements Unbinder {
  private HomeExamRecyAdapter.TwoHolder target;

  @UiThread
  public HomeExamRecyAdapter$TwoHolder_ViewBinding(HomeExamRecyAdapter.TwoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or if the view found
    // there has another type.
    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
    target.iv_shou = Utils.findRequiredViewAsType(source, R.id.iv_shou, "field 'iv_shou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExamRecyAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hd1_recycler = null;
    target.iv_shou = null;
  }
}
