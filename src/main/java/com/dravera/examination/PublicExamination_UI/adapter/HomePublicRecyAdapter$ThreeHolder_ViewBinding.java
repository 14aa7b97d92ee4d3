/*
 * Wires the eleven view fields of a content-section row holder to views found by id in its
 * inflated layout, and clears them again on unbind. The constructor needs a source view whose
 * layout holds every listed id with a matching view class, since each lookup is required. Unbind
 * may run once per binding object; after that the stored target is null and another call throws.
 */
package com.dravera.examination.PublicExamination_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.QRecyclerView;

public class HomePublicRecyAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private HomePublicRecyAdapter.ThreeHolder target;

  public HomePublicRecyAdapter$ThreeHolder_ViewBinding(HomePublicRecyAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the quoted field name describes the field in that failure.
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.home_recyclerview_video = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_video, "field 'home_recyclerview_video'", RecyclerView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    // recyclerview_fenlei is the project's QRecyclerView type, so the layout must declare that
    // class at this id rather than a plain RecyclerView.
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", QRecyclerView.class);
    target.home_recyclerview_live = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_live, "field 'home_recyclerview_live'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePublicRecyAdapter.ThreeHolder target = this.target;
    // The target is read into a local and nulled before the fields are cleared, so a second call
    // sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
