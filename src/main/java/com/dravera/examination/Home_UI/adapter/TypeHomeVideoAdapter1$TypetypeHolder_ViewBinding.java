/*
 * Connects the five view fields of a TypeHomeVideoAdapter1 row holder. The constructor finds the
 * name text, the title and icon containers and the two icons by id in the row's root view, and
 * fails if any is missing or of the wrong type. unbind sets all five back to null.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TypeHomeVideoAdapter1$TypetypeHolder_ViewBinding implements Unbinder {
  private TypeHomeVideoAdapter1.TypetypeHolder target;

  public TypeHomeVideoAdapter1$TypetypeHolder_ViewBinding(TypeHomeVideoAdapter1.TypetypeHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.ll_icon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'll_icon'", LinearLayout.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeHomeVideoAdapter1.TypetypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tv_name = null;
    target.ll_tit = null;
    target.ll_icon = null;
    target.iv_icon1 = null;
    target.iv_icon2 = null;
  }
}
