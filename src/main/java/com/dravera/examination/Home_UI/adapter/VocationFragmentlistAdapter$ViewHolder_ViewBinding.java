/*
 * Connects one directory row's child views to a VocationFragmentlistAdapter.ViewHolder by id
 * through Butterknife, and later clears them. The constructor is reached through ButterKnife.bind
 * in ViewHolder, and unbind may be called at most once.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VocationFragmentlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VocationFragmentlistAdapter.ViewHolder target;

  @UiThread
  public VocationFragmentlistAdapter$ViewHolder_ViewBinding(VocationFragmentlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the stated class, and the
    // quoted field name appears in that error, so renaming a holder field means updating it here
    // too.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mianfei = Utils.findRequiredViewAsType(source, R.id.tv_mianfei, "field 'tv_mianfei'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocationFragmentlistAdapter.ViewHolder target = this.target;
    // The field is nulled below so a second unbind fails here instead of clearing the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_title = null;
    target.tv_mianfei = null;
    target.iv_suo = null;
    target.ll_tit = null;
    target.tv_buttom = null;
  }
}
