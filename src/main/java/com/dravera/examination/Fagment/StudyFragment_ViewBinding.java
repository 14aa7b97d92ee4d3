/*
 * Connects StudyFragment's @BindView fields to views of an inflated layout and later clears them;
 * the constructor fills the same eight fields that unbind sets back to null.
 */
package com.dravera.examination.Fagment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the given class,
   * naming the field in the message, so a layout that drops one of these ids fails at binding
   * time.
   */
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
    target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
    target.rl_yigou = Utils.findRequiredViewAsType(source, R.id.rl_yigou, "field 'rl_yigou'", LinearLayout.class);
    target.rl_lixian = Utils.findRequiredViewAsType(source, R.id.rl_lixian, "field 'rl_lixian'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_daojishi_title = Utils.findRequiredViewAsType(source, R.id.tv_daojishi_title, "field 'tv_daojishi_title'", TextView.class);
    target.tv_timenumber = Utils.findRequiredViewAsType(source, R.id.tv_timenumber, "field 'tv_timenumber'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind throws because the first one cleared target; nulling the fields afterwards
    // stops the fragment from holding the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gengduo1 = null;
    target.rl_zuijin = null;
    target.rl_yigou = null;
    target.rl_lixian = null;
    target.mRecyclerView = null;
    target.ll_null = null;
    target.tv_daojishi_title = null;
    target.tv_timenumber = null;
  }
}
