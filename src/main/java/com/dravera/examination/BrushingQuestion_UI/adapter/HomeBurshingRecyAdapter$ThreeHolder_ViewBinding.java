/*
 * Binds the views of one tree-list row holder: the constructor looks up each view by id inside the
 * inflated row and stores it in the holder's fields, and unbind sets those fields back to null.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeBurshingRecyAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private HomeBurshingRecyAdapter.ThreeHolder target;

  public HomeBurshingRecyAdapter$ThreeHolder_ViewBinding(HomeBurshingRecyAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class, and the message names the holder field.
    target.ll_shuati = Utils.findRequiredViewAsType(source, R.id.ll_shuati, "field 'll_shuati'", LinearLayout.class);
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeBurshingRecyAdapter.ThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so a second unbind call fails
    // the null check above and throws.
    this.target = null;

    target.ll_shuati = null;
    target.ll_gengduo = null;
    target.tv_name = null;
    target.tv_isnew = null;
    target.tv_buttom = null;
    target.home_recyclerview = null;
  }
}
