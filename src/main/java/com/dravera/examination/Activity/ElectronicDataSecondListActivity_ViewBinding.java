/*
 * Binds the four view fields of ElectronicDataSecondListActivity to views found by id and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view.
 * Each lookup is required, so a missing id or a view of the wrong type fails at once with the
 * field name in the message.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;

public class ElectronicDataSecondListActivity_ViewBinding implements Unbinder {
  private ElectronicDataSecondListActivity target;

  @UiThread
  public ElectronicDataSecondListActivity_ViewBinding(ElectronicDataSecondListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicDataSecondListActivity_ViewBinding(ElectronicDataSecondListActivity target,
      View source) {
    this.target = target;

    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", ListView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  /**
   * Clears the target before nulling the fields, so a second call throws IllegalStateException and
   * the activity keeps no references to these views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    ElectronicDataSecondListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mulu_lv = null;
    target.ll_null = null;
    target.iv_icon = null;
    target.tv_title = null;
  }
}
