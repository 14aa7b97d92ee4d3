/*
 * Fills a TypeMyBurshingAdapter.TypetypeHolder's image, text and tappable-row fields from a row
 * view, and clears them again on unbind.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TypeMyBurshingAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeMyBurshingAdapter.TypetypeHolder target;

  public TypeMyBurshingAdapter$TypetypeHolder_ViewBinding(TypeMyBurshingAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the field's type; a view
    // missing from the layout makes it fail with a message naming the field.
    target.iv_imagetext = Utils.findRequiredViewAsType(source, R.id.iv_imagetext, "field 'iv_imagetext'", ImageView.class);
    target.tv_imagetext = Utils.findRequiredViewAsType(source, R.id.tv_imagetext, "field 'tv_imagetext'", TextView.class);
    target.rl_msg_num = Utils.findRequiredViewAsType(source, R.id.rl_msg_num, "field 'rl_msg_num'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeMyBurshingAdapter.TypetypeHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imagetext = null;
    target.tv_imagetext = null;
    target.rl_msg_num = null;
  }
}
