/*
 * Fills a TypeBurshingAdapter.TypetypeHolder's image, text and clickable-row fields from a row
 * view, and clears them again on unbind.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TypeBurshingAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeBurshingAdapter.TypetypeHolder target;

  public TypeBurshingAdapter$TypetypeHolder_ViewBinding(TypeBurshingAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the field's type; a view
    // missing from the layout makes it fail with a message naming the field.
    target.iv_imagetext = Utils.findRequiredViewAsType(source, R.id.iv_imagetext, "field 'iv_imagetext'", ImageView.class);
    target.tv_imagetext = Utils.findRequiredViewAsType(source, R.id.tv_imagetext, "field 'tv_imagetext'", TextView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeBurshingAdapter.TypetypeHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imagetext = null;
    target.tv_imagetext = null;
    target.ll_tit = null;
  }
}
