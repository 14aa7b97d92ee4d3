/*
 * Looks up the four views that ChoiceCouponActivity uses, including its list and confirm button,
 * under a root view and stores them in its fields. unbind clears those fields once, and a second
 * call throws.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ChoiceCouponActivity_ViewBinding implements Unbinder {
  private ChoiceCouponActivity target;

  @UiThread
  public ChoiceCouponActivity_ViewBinding(ChoiceCouponActivity target) {
    // With the decor view as the root, the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCouponActivity_ViewBinding(ChoiceCouponActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field text, when the id is absent or the view has
    // another class.
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save1, "field 'tv_save'", TextView.class);
    target.tv_quannumber = Utils.findRequiredViewAsType(source, R.id.tv_quannumber, "field 'tv_quannumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCouponActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_video_list = null;
    target.ll_null = null;
    target.tv_save = null;
    target.tv_quannumber = null;
  }
}
