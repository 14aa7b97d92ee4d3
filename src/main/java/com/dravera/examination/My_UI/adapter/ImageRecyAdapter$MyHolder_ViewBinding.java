/*
 * Finds the row's single image by the iv_imgs id, stores it in the holder's iv_shop field, and
 * clears that field on unbind.
 */
package com.dravera.examination.My_UI.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ImageRecyAdapter$MyHolder_ViewBinding implements Unbinder {
  private ImageRecyAdapter.MyHolder target;

  public ImageRecyAdapter$MyHolder_ViewBinding(ImageRecyAdapter.MyHolder target, View source) {
    this.target = target;

    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_imgs, "field 'iv_shop'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageRecyAdapter.MyHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shop = null;
  }
}
