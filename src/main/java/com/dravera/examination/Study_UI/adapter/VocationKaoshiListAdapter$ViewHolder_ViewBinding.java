/*
 * ButterKnife binder for the holder of VocationKaoshiListAdapter: the constructor copies four
 * views from the row into the holder's fields, and unbind clears them.
 */
package com.dravera.examination.Study_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VocationKaoshiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VocationKaoshiListAdapter.ViewHolder target;


  public VocationKaoshiListAdapter$ViewHolder_ViewBinding(final VocationKaoshiListAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
  }

  @Override
  public void unbind() {
    VocationKaoshiListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_status = null;
    target.view = null;
  }
}
