/*
 * Binds StudylistAdapter.ViewHolder to an inflated row using ButterKnife. The constructor looks up
 * five views by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. Each instance is unbound at most once, after binding.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class StudylistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudylistAdapter.ViewHolder target;

  @UiThread
  public StudylistAdapter$ViewHolder_ViewBinding(StudylistAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mianfei = Utils.findRequiredViewAsType(source, R.id.tv_mianfei, "field 'tv_mianfei'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudylistAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so later calls see the bindings as already released.
    this.target = null;

    target.tv_number = null;
    target.tv_title = null;
    target.tv_mianfei = null;
    target.iv_suo = null;
    target.ll_tit = null;
  }
}
