/*
 * Connects each view field of MyOrderDetailActivity to the view with the matching id in its
 * layout, and later releases those references. A binding is made through one of the two
 * constructors, which look up every view at once, and ends with a single call to unbind. The
 * activity is the only shared state: its fields are written on bind and set back to null on
 * unbind.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched; the
   * content view must already be set, or the first lookup fails.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Each lookup is required: if an id is absent under source, or the view
   * found is not of the given class, the ButterKnife helper throws IllegalStateException, using
   * the quoted field description in its message.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    // Kept so that unbind can tell whether it has already run.
    this.target = target;

    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.btn_order_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_order_quxiao, "field 'btn_order_quxiao'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_xia_time = Utils.findRequiredViewAsType(source, R.id.tv_xia_time, "field 'tv_xia_time'", TextView.class);
    target.tv_to_price = Utils.findRequiredViewAsType(source, R.id.tv_to_price, "field 'tv_to_price'", TextView.class);
    target.tv_youhui_price = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tv_youhui_price'", TextView.class);
    target.tv_shifu_price = Utils.findRequiredViewAsType(source, R.id.tv_shifu_price, "field 'tv_shifu_price'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_zhifu_time = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_time, "field 'tv_zhifu_time'", TextView.class);
    target.ll_zhifu = Utils.findRequiredViewAsType(source, R.id.ll_zhifu, "field 'll_zhifu'", LinearLayout.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.ll_beizhu = Utils.findRequiredViewAsType(source, R.id.ll_beizhu, "field 'll_beizhu'", LinearLayout.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
    // Field and id names differ here (ding_lv is found as dingdet_lv), as they do for scrollView
    // with scrollview and dialog_view with dialog_views; a rename on either side has to be matched
    // on the other.
    target.ding_lv = Utils.findRequiredViewAsType(source, R.id.dingdet_lv, "field 'ding_lv'", NoScrollListview.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_yunfei_price = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_price, "field 'tv_yunfei_price'", TextView.class);
    target.tv_huodongyouhui_price = Utils.findRequiredViewAsType(source, R.id.tv_huodongyouhui_price, "field 'tv_huodongyouhui_price'", TextView.class);
    target.ll_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'll_yunfei'", LinearLayout.class);
    target.ll_xinxi = Utils.findRequiredViewAsType(source, R.id.ll_xinxi, "field 'll_xinxi'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    // Bound without a class, so this view only has to exist, whatever its type.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.tv_edit_address = Utils.findRequiredViewAsType(source, R.id.tv_edit_address, "field 'tv_edit_address'", TextView.class);
    target.tv_wuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the view fields can still be reset below.
    MyOrderDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be freed even if the activity object
    // is still held. This list mirrors the constructor, so a field bound there must also be
    // cleared here.
    target.tv_kefu = null;
    target.btn_order_confirm = null;
    target.btn_order_quxiao = null;
    target.ll_address = null;
    target.tv_order_state = null;
    target.tv_time = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.tv_ordernumber = null;
    target.tv_xia_time = null;
    target.tv_to_price = null;
    target.tv_youhui_price = null;
    target.tv_shifu_price = null;
    target.tv_zhifu = null;
    target.tv_zhifu_time = null;
    target.ll_zhifu = null;
    target.tv_beizhu = null;
    target.ll_beizhu = null;
    target.tv_fuzhi = null;
    target.ding_lv = null;
    target.recycler_view = null;
    target.tv_yunfei_price = null;
    target.tv_huodongyouhui_price = null;
    target.ll_yunfei = null;
    target.ll_xinxi = null;
    target.scrollView = null;
    target.toolbar = null;
    target.ll_2 = null;
    target.view2 = null;
    target.dialog_view = null;
    target.tv_edit_address = null;
    target.tv_wuliu = null;
  }
}
