/*
 * Fills the nine @BindView fields of a ThreeHolder from its item view and clears them on unbind.
 * ButterKnife.bind in the holder's constructor loads this class by the holder's binary name plus
 * _ViewBinding, so renaming either one stops binding.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomeRecyclerAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ThreeHolder target;

  public HomeRecyclerAdapter$ThreeHolder_ViewBinding(HomeRecyclerAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws, naming the field, if the view is missing
    // or not of the given class, so item_home_three2 must contain all nine ids.
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.tv_1v1_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_1v1_gengduo1, "field 'tv_1v1_gengduo1'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    target.recyclerview_fenlei1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei1, "field 'recyclerview_fenlei1'", RecyclerView.class);
    target.recyclerview_fenlei2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei2, "field 'recyclerview_fenlei2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ThreeHolder target = this.target;
    // Unbinding twice throws; the first call drops target before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.ll_gengduo = null;
    target.tv_1v1_gengduo1 = null;
    target.tv_name = null;
    target.tv_buttom = null;
    target.tv_isnew = null;
    target.home_recyclerview = null;
    target.ll_tuijian = null;
    target.recyclerview_fenlei1 = null;
    target.recyclerview_fenlei2 = null;
  }
}
