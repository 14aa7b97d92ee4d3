/*
 * Looks up eight child views by ID in a row's view and stores each in the matching field of
 * BroadcastAdapter.TypeHistoryHolder; unbind sets those fields back to null. The constructor has
 * to run before the holder's fields are read, and unbind can be called only once.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BroadcastAdapter$TypeHistoryHolder_ViewBinding implements Unbinder {
  private BroadcastAdapter.TypeHistoryHolder target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws an exception naming the field if
   * source has no view with that ID or the view is of another type. The row layout must therefore
   * contain all eight IDs with these view classes.
   */
  public BroadcastAdapter$TypeHistoryHolder_ViewBinding(BroadcastAdapter.TypeHistoryHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.TypeHistoryHolder target = this.target;
    // target becomes null after the first unbind, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_status = null;
    target.tv_price = null;
    target.tv_original_price = null;
    target.tv_purchase = null;
    target.tv_bo_number = null;
  }
}
