/*
 * Connects the @BindView fields of SmartEnrollmentActivity to their views. The constructors look
 * up each id in a root view and assign the typed view to the matching field, and unbind sets all
 * of those fields back to null, which is allowed only once.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

/**
 * Implements the Butterknife Unbinder, so whoever holds it can release the view references when
 * the activity is finished with them.
 */
public class SmartEnrollmentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private SmartEnrollmentActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this runs.
   */
  public SmartEnrollmentActivity_ViewBinding(SmartEnrollmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartEnrollmentActivity_ViewBinding(SmartEnrollmentActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when an id is missing from the root, and the quoted field
    // description is used in that failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_tijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
    target.zhuanye_lv = Utils.findRequiredViewAsType(source, R.id.zhuanye_lv, "field 'zhuanye_lv'", NoScrollListview.class);
    target.ll_21 = Utils.findRequiredViewAsType(source, R.id.ll_21, "field 'll_21'", LinearLayout.class);
    target.et_name21 = Utils.findRequiredViewAsType(source, R.id.et_name21, "field 'et_name21'", EditText.class);
    target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
    target.et_name27 = Utils.findRequiredViewAsType(source, R.id.et_name27, "field 'et_name27'", EditText.class);
    target.ll_41 = Utils.findRequiredViewAsType(source, R.id.ll_41, "field 'll_41'", LinearLayout.class);
    target.edi_phone = Utils.findRequiredViewAsType(source, R.id.edi_phone, "field 'edi_phone'", EditText.class);
    target.edi_code = Utils.findRequiredViewAsType(source, R.id.edi_code, "field 'edi_code'", EditText.class);
    target.tv_huoqu = Utils.findRequiredViewAsType(source, R.id.tv_huoqu, "field 'tv_huoqu'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartEnrollmentActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_image = null;
    target.tv_tijiao = null;
    target.tv_title4 = null;
    target.zhuanye_lv = null;
    target.ll_21 = null;
    target.et_name21 = null;
    target.ll_27 = null;
    target.et_name27 = null;
    target.ll_41 = null;
    target.edi_phone = null;
    target.edi_code = null;
    target.tv_huoqu = null;
  }
}
