/*
 * Connects a content section holder to the twelve views of its row layout. Each view is found by
 * id and cast to the type its field declares, including the project's QRecyclerView that the
 * adapter uses for the live day tabs. unbind clears the same twelve fields and drops the target
 * reference. It must run at most once, because a second call finds target null and throws.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.QRecyclerView;

public class HomeExamRecyAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private HomeExamRecyAdapter.ThreeHolder target;

  @UiThread
  public HomeExamRecyAdapter$ThreeHolder_ViewBinding(HomeExamRecyAdapter.ThreeHolder target,
      View source) {
    // The target is stored first so that unbind can later reach the same holder.
    this.target = target;

    // Every lookup is required. If the layout lacks any of these ids, or holds a different view
    // class under one of them, construction throws, so the section layout must keep all twelve.
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.home_recyclerview_v1 = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_v1, "field 'home_recyclerview_v1'", RecyclerView.class);
    target.home_recyclerview_video = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_video, "field 'home_recyclerview_video'", RecyclerView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", QRecyclerView.class);
    target.home_recyclerview_live = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_live, "field 'home_recyclerview_live'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExamRecyAdapter.ThreeHolder target = this.target;
    // Guards against unbinding twice. The binding's own reference is cleared before the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_three = null;
    target.ll_gengduo = null;
    target.tv_name = null;
    target.tv_isnew = null;
    target.tv_buttom = null;
    target.home_recyclerview = null;
    target.home_recyclerview_v1 = null;
    target.home_recyclerview_video = null;
    target.ll_live = null;
    target.recyclerview_fenlei = null;
    target.home_recyclerview_live = null;
    target.ll_null = null;
  }
}
