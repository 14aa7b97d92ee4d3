/*
 * Binds MineFragment's view fields to the views of an inflated layout and releases them again. The
 * constructor looks up each required id under source, checks the view's type and assigns it to the
 * matching field. unbind clears the same fields, after which the fragment must not use them. One
 * instance serves one bind and unbind cycle.
 */
package com.dravera.examination.My_UI.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CircleImageview;
import com.dravera.examination.View.NoScrollListview;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so a second call can be detected.
   */
  private MineFragment target;

  /**
   * Each lookup throws an exception naming the field when the id is missing under source or the
   * view has another type, so the layout must contain every one of these ids. Three lookups
   * require the project's own view classes: circle as CircleImageview, and both lists as
   * NoScrollListview.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", CircleImageview.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rela_top = Utils.findRequiredViewAsType(source, R.id.rela_top, "field 'rela_top'", RelativeLayout.class);
    target.tx_fapiao = Utils.findRequiredViewAsType(source, R.id.tx_fapiao, "field 'tx_fapiao'", TextView.class);
    target.tx_feedback = Utils.findRequiredViewAsType(source, R.id.tx_feedback, "field 'tx_feedback'", TextView.class);
    target.tx_aboutus = Utils.findRequiredViewAsType(source, R.id.tx_aboutus, "field 'tx_aboutus'", TextView.class);
    target.tx_wenda = Utils.findRequiredViewAsType(source, R.id.tx_wenda, "field 'tx_wenda'", TextView.class);
    target.iv_yaoqing = Utils.findRequiredViewAsType(source, R.id.iv_yaoqing, "field 'iv_yaoqing'", ImageView.class);
    target.iv_yao_mi = Utils.findRequiredViewAsType(source, R.id.iv_yao_mi, "field 'iv_yao_mi'", ImageView.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.iv_set = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'iv_set'", ImageView.class);
    target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
    target.rl_my_order = Utils.findRequiredViewAsType(source, R.id.rl_my_order, "field 'rl_my_order'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.tx_tuikuan = Utils.findRequiredViewAsType(source, R.id.tx_tuikuan, "field 'tx_tuikuan'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_zhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tv_zhiwei'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListview.class);
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", NoScrollListview.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binder as spent.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views after its
    // layout is gone; a field added to one list must also be added to the other.
    target.iv_right = null;
    target.circle = null;
    target.tv_user_name = null;
    target.rela_top = null;
    target.tx_fapiao = null;
    target.tx_feedback = null;
    target.tx_aboutus = null;
    target.tx_wenda = null;
    target.iv_yaoqing = null;
    target.iv_yao_mi = null;
    target.rl_msg = null;
    target.tv_youhui = null;
    target.iv_set = null;
    target.tv_msg_number = null;
    target.rl_my_order = null;
    target.gridview = null;
    target.tx_tuikuan = null;
    target.tv_xueli = null;
    target.tv_zhiwei = null;
    target.tv_address = null;
    target.listview = null;
    target.listview2 = null;
  }
}
