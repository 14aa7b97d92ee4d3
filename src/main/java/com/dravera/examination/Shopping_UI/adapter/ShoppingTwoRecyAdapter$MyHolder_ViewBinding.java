/*
 * Looks up the row's child views by id and stores them in the holder's fields, then nulls those
 * same fields on unbind. The constructor must run first, and unbind may run only once, since the
 * target is cleared on the first call.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ShoppingTwoRecyAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards, which marks the bindings as released.
   */
  private ShoppingTwoRecyAdapter.MyHolder target;

  public ShoppingTwoRecyAdapter$MyHolder_ViewBinding(ShoppingTwoRecyAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error; the AsType variant also casts the view to the given class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll_youhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'll_youhui'", LinearLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.home_recyclerview_two = Utils.findRequiredViewAsType(source, R.id.home_recyclerview_two, "field 'home_recyclerview_two'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingTwoRecyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the null check above.
    this.target = null;

    target.view = null;
    target.ll_youhui = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.home_recyclerview_two = null;
  }
}
