/*
 * Fills the view fields of AskDetailListAdapter.ViewHolder from a row's root view and clears them
 * again. The constructor looks up each field's view by resource ID under the given source view. It
 * checks the type where the field needs a subclass, and throws if a view is missing. unbind()
 * nulls the same fields and drops the holder reference. The class can be bound once and unbound
 * once, in that order; a second unbind() throws.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CircleImageview;

public class AskDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null here marks the bindings as already
   * cleared.
   */
  private AskDetailListAdapter.ViewHolder target;

  /**
   * Looks up each ID under source, which must be the inflated item_ask_detail_layout root. Each
   * quoted field name only goes into the error message if the lookup fails.
   */
  public AskDetailListAdapter$ViewHolder_ViewBinding(AskDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.ll_jubao = Utils.findRequiredViewAsType(source, R.id.ll_jubao, "field 'll_jubao'", LinearLayout.class);
    target.ll_bianji = Utils.findRequiredViewAsType(source, R.id.ll_bianji, "field 'll_bianji'", LinearLayout.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageview.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_zhiding = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tv_zhiding'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_all_chakan = Utils.findRequiredViewAsType(source, R.id.tv_all_chakan, "field 'tv_all_chakan'", TextView.class);
    // This field is a plain View, so no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    AskDetailListAdapter.ViewHolder target = this.target;
    // Reading and nulling target before clearing fields means a repeated unbind() fails fast,
    // instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.ll_jubao = null;
    target.ll_bianji = null;
    target.ll_zan = null;
    target.iv_image = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_zan = null;
    target.iv_zan = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_zhiding = null;
    target.tv_buttom = null;
    target.tv_all_chakan = null;
    target.view = null;
    target.tv_status = null;
  }
}
