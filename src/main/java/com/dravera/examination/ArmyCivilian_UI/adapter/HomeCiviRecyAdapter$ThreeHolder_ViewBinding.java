/*
 * Fills the eleven view fields of a ThreeHolder from its item view by resource id on construction,
 * and sets them all back to null in unbind. unbind works once per instance: it reads target, nulls
 * the stored reference, then clears the fields, so a repeated call finds null and throws
 * IllegalStateException.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.QRecyclerView;

public class HomeCiviRecyAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private HomeCiviRecyAdapter.ThreeHolder target;

  public HomeCiviRecyAdapter$ThreeHolder_ViewBinding(HomeCiviRecyAdapter.ThreeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another class, so the inflated
    // section layout must hold all eleven ids with these types.
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.home_recyclerview_video = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_video, "field 'home_recyclerview_video'", RecyclerView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    // This view is requested as QRecyclerView, so the element with this id must be that class, not
    // a plain RecyclerView.
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", QRecyclerView.class);
    target.home_recyclerview_live = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_live, "field 'home_recyclerview_live'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCiviRecyAdapter.ThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference before the fields is what makes the null check above reject any later
    // call.
    this.target = null;

    target.ll_three = null;
    target.ll_gengduo = null;
    target.tv_name = null;
    target.tv_isnew = null;
    target.tv_buttom = null;
    target.home_recyclerview = null;
    target.home_recyclerview_video = null;
    target.ll_live = null;
    target.recyclerview_fenlei = null;
    target.home_recyclerview_live = null;
    target.ll_null = null;
  }
}
