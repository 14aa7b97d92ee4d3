/*
 * Fills InvoiceAddActivity's view fields by looking up each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so the
 * content view must already be set. findRequiredViewAsType fails when an id is missing or its view
 * has the wrong type. unbind nulls target first, so a second call throws instead of clearing
 * twice.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class InvoiceAddActivity_ViewBinding implements Unbinder {
  private InvoiceAddActivity target;

  public InvoiceAddActivity_ViewBinding(InvoiceAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAddActivity_ViewBinding(InvoiceAddActivity target, View source) {
    this.target = target;

    // Each lookup passes its field name, so an error for a missing view names the field that
    // failed.
    target.iv_geren = Utils.findRequiredViewAsType(source, R.id.iv_geren, "field 'iv_geren'", ImageView.class);
    target.iv_danwei = Utils.findRequiredViewAsType(source, R.id.iv_danwei, "field 'iv_danwei'", ImageView.class);
    target.et_fp_taitou = Utils.findRequiredViewAsType(source, R.id.et_fp_taitou, "field 'et_fp_taitou'", EditText.class);
    target.et_fp_shuihao = Utils.findRequiredViewAsType(source, R.id.et_fp_shuihao, "field 'et_fp_shuihao'", EditText.class);
    target.et_fp_youxiang = Utils.findRequiredViewAsType(source, R.id.et_fp_youxiang, "field 'et_fp_youxiang'", EditText.class);
    target.tv_fp_content = Utils.findRequiredViewAsType(source, R.id.tv_fp_content, "field 'tv_fp_content'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_shuihao = Utils.findRequiredViewAsType(source, R.id.ll_shuihao, "field 'll_shuihao'", LinearLayout.class);
    target.ll_geren = Utils.findRequiredViewAsType(source, R.id.ll_geren, "field 'll_geren'", LinearLayout.class);
    target.ll_danwei = Utils.findRequiredViewAsType(source, R.id.ll_danwei, "field 'll_danwei'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching the fields. After this, all of the activity's bound
    // view fields are null.
    InvoiceAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_geren = null;
    target.iv_danwei = null;
    target.et_fp_taitou = null;
    target.et_fp_shuihao = null;
    target.et_fp_youxiang = null;
    target.tv_fp_content = null;
    target.tv_save = null;
    target.ll_shuihao = null;
    target.ll_geren = null;
    target.ll_danwei = null;
  }
}
