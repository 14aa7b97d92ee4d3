/*
 * Wires the three views of an ElectronicdataSecondlistAdapter row holder. The constructor finds
 * tv_number, tv_title and iv_suo by id in the row and casts them, and fails with the field name
 * when a view is missing or has the wrong type. unbind clears them again.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ElectronicdataSecondlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElectronicdataSecondlistAdapter.ViewHolder target;

  public ElectronicdataSecondlistAdapter$ViewHolder_ViewBinding(
      ElectronicdataSecondlistAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ElectronicdataSecondlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so unbind works once and any later call throws at the
    // check above.
    this.target = null;

    target.tv_number = null;
    target.tv_title = null;
    target.iv_suo = null;
  }
}
