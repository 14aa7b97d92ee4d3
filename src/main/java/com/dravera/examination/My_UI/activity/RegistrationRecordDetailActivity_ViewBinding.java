/*
 * Fills RegistrationRecordDetailActivity's view fields from a root view by id and clears them
 * again on unbind. The second constructor does the lookups, and the first supplies the window's
 * decor view as the root. unbind may run once per instance. After it runs, the activity's view
 * fields are null and must not be used.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;

/**
 * Implements Unbinder, so the owner can release all bound views with a single unbind call.
 */
public class RegistrationRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as cleared.
   */
  private RegistrationRecordDetailActivity target;

  @UiThread
  public RegistrationRecordDetailActivity_ViewBinding(RegistrationRecordDetailActivity target) {
    // With the decor view as root, the lookups cover the whole window, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationRecordDetailActivity_ViewBinding(RegistrationRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup must find the id under source, with a view of the given class, or it throws. The
    // quoted text names the field in that error.
    target.btn_order_confirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'btn_order_confirm'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
    target.tv_name6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tv_name6'", TextView.class);
    target.tv_name7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tv_name7'", TextView.class);
    target.ll_paytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'll_paytime'", LinearLayout.class);
    target.ll_xinxi = Utils.findRequiredViewAsType(source, R.id.ll_xinxi, "field 'll_xinxi'", LinearLayout.class);
    // Field and id names differ here: the id scrollview fills the field scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    // Likewise, the id dialog_views fills the field dialog_view, which the activity hides once a
    // detail response arrives.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationRecordDetailActivity target = this.target;
    // This guard makes unbind one-shot: a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds the view
    // tree through these references.
    target.btn_order_confirm = null;
    target.tv_order_state = null;
    target.tv_time = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.tv_name4 = null;
    target.tv_name5 = null;
    target.tv_name6 = null;
    target.tv_name7 = null;
    target.ll_paytime = null;
    target.ll_xinxi = null;
    target.scrollView = null;
    target.toolbar = null;
    target.ll_2 = null;
    target.dialog_view = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_zhuanye = null;
    target.tv_level = null;
  }
}
