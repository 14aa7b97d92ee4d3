/*
 * Fills the five view fields of an AllCourseRecyclerAdapter.ThreeHolder from its row. The
 * constructor resolves each id inside the source view, checks its class and writes it onto the
 * holder. unbind() first clears the holder reference and then nulls every field, so a second call
 * throws instead of touching a released holder.
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AllCourseRecyclerAdapter$ThreeHolder_ViewBinding implements Unbinder {
  private AllCourseRecyclerAdapter.ThreeHolder target;

  public AllCourseRecyclerAdapter$ThreeHolder_ViewBinding(AllCourseRecyclerAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // Each lookup fails during construction if the id is missing from the row layout or the view
    // has another class; the quoted field name goes into that error message.
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.tv_1v1_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_1v1_gengduo1, "field 'tv_1v1_gengduo1'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.three_recyclerview = Utils.findRequiredViewAsType(source, R.id.three_recyclerview, "field 'three_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllCourseRecyclerAdapter.ThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_gengduo = null;
    target.tv_1v1_gengduo1 = null;
    target.tv_name = null;
    target.tv_buttom = null;
    target.three_recyclerview = null;
  }
}
