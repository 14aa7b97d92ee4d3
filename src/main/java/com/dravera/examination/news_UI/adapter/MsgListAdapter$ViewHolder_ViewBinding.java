/*
 * Fills the image, time, content, plain view and row-layout fields of a MsgListAdapter.ViewHolder
 * from the row's view, and unbind sets all five back to null.
 */
package com.dravera.examination.news_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.ViewHolder target;


  public MsgListAdapter$ViewHolder_ViewBinding(final MsgListAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Asked for as View.class, so any view with this id fits; only its absence makes the lookup
    // throw.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_times = null;
    target.tv_content = null;
    target.view = null;
    target.ll_tit = null;
  }
}
