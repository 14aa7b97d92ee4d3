/*
 * ButterKnife binding for ExaminationHomeActivity. The constructors look up each bound id in a
 * view tree and assign the view, cast to its declared type, to the matching activity field; unbind
 * sets those fields back to null. findRequiredViewAsType throws if a view is missing or of another
 * type, so layout ids and field types must match.
 */
package com.dravera.examination.MilitaryExamination_ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.SlidingAroundFrameLayout;
import com.dravera.examination.View.SlidingAroundFrameLayout2;

public class ExaminationHomeActivity_ViewBinding implements Unbinder {
  private ExaminationHomeActivity target;

  public ExaminationHomeActivity_ViewBinding(ExaminationHomeActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationHomeActivity_ViewBinding(ExaminationHomeActivity target, View source) {
    this.target = target;

    // Each lookup names the field in its description string, which appears in the exception
    // message if the id is not found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    target.iv_tan = Utils.findRequiredViewAsType(source, R.id.iv_tan, "field 'iv_tan'", ImageView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
    target.ll_duihuan_tan = Utils.findRequiredViewAsType(source, R.id.ll_duihuan_tan, "field 'll_duihuan_tan'", LinearLayout.class);
    target.mSlidingAround = Utils.findRequiredViewAsType(source, R.id.sf_duihuan_tan, "field 'mSlidingAround'", SlidingAroundFrameLayout.class);
    target.mSlidingAround2 = Utils.findRequiredViewAsType(source, R.id.sf_duihuan_tan_shangxia2, "field 'mSlidingAround2'", SlidingAroundFrameLayout2.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationHomeActivity target = this.target;
    // Unbinding may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why the delayed refresh runnable
    // checks mSwipeRefreshLayout for null before using it.
    target.toolbar = null;
    target.toolbar_title = null;
    target.iv_cart = null;
    target.iv_tan = null;
    target.tv_buttom = null;
    target.ll_tijian_tan = null;
    target.ll_duihuan_tan = null;
    target.mSlidingAround = null;
    target.mSlidingAround2 = null;
    target.mSwipeRefreshLayout = null;
    target.recy_home = null;
  }
}
