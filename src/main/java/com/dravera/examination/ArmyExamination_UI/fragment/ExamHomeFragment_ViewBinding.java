/*
 * Binds the fragment's five annotated view fields: the constructor looks up each view by id under
 * the source view, casts it to the field's type and stores it in the fragment. unbind nulls those
 * fields and forgets the fragment, so a second unbind throws.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.SlidingAroundFrameLayout;
import com.dravera.examination.View.SlidingAroundFrameLayout2;

public class ExamHomeFragment_ViewBinding implements Unbinder {
  private ExamHomeFragment target;

  public ExamHomeFragment_ViewBinding(ExamHomeFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, and the quoted field name goes into that
    // error message.
    target.ll_duihuan_tan = Utils.findRequiredViewAsType(source, R.id.ll_duihuan_tan, "field 'll_duihuan_tan'", LinearLayout.class);
    target.mSlidingAround = Utils.findRequiredViewAsType(source, R.id.sf_duihuan_tan, "field 'mSlidingAround'", SlidingAroundFrameLayout.class);
    target.mSlidingAround2 = Utils.findRequiredViewAsType(source, R.id.sf_duihuan_tan_shangxia2, "field 'mSlidingAround2'", SlidingAroundFrameLayout2.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamHomeFragment target = this.target;
    // Clearing target first makes unbind usable only once; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null; the refresh runnable's null check on
    // mSwipeRefreshLayout guards against exactly this state.
    target.ll_duihuan_tan = null;
    target.mSlidingAround = null;
    target.mSlidingAround2 = null;
    target.mSwipeRefreshLayout = null;
    target.recy_home = null;
  }
}
