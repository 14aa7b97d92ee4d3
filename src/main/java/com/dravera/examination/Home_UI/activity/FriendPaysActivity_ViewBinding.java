/*
 * Binds eight required views from the given root onto the activity's fields: a RelativeLayout, two
 * ImageViews, a LinearLayout and four TextViews. unbind sets every one of them back to null, and
 * it is allowed only once per binding object.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FriendPaysActivity_ViewBinding implements Unbinder {
  private FriendPaysActivity target;


  /**
   * The lookups run in field order, and any id that is absent or holds a view of another type
   * stops binding with an error, so the layout must define all eight ids.
   */
  public FriendPaysActivity_ViewBinding(final FriendPaysActivity target, View source) {
    this.target = target;
    View view;
    target.rl_send_out = Utils.findRequiredViewAsType(source, R.id.rl_send_out, "field 'rl_send_out'", RelativeLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_zong_price = Utils.findRequiredViewAsType(source, R.id.tv_zong_price, "field 'tv_zong_price'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendPaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_send_out = null;
    target.iv_icon = null;
    target.iv_icon2 = null;
    target.ll_view = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_number = null;
    target.tv_zong_price = null;
  }
}
