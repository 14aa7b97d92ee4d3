/*
 * Binds the hd1_recycler list of an AllCourseRecyclerAdapter.TwoHolder from its row view. On
 * unbind() it releases the holder and clears that field; unbinding twice throws
 * IllegalStateException.
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AllCourseRecyclerAdapter$TwoHolder_ViewBinding implements Unbinder {
  private AllCourseRecyclerAdapter.TwoHolder target;

  public AllCourseRecyclerAdapter$TwoHolder_ViewBinding(AllCourseRecyclerAdapter.TwoHolder target,
      View source) {
    this.target = target;

    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllCourseRecyclerAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field lets the null check above catch a repeated call.
    this.target = null;

    target.hd1_recycler = null;
  }
}
