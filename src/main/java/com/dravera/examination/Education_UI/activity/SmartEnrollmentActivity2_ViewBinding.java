/*
 * Fills the activity's annotated view fields by looking up each id under a root view and checking
 * its type, then nulls them all on unbind.
 */
package com.dravera.examination.Education_UI.activity;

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

public class SmartEnrollmentActivity2_ViewBinding implements Unbinder {
  private SmartEnrollmentActivity2 target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public SmartEnrollmentActivity2_ViewBinding(SmartEnrollmentActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartEnrollmentActivity2_ViewBinding(SmartEnrollmentActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_tijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
    target.zhuanye_lv = Utils.findRequiredViewAsType(source, R.id.zhuanye_lv, "field 'zhuanye_lv'", NoScrollListview.class);
    target.ll_21 = Utils.findRequiredViewAsType(source, R.id.ll_21, "field 'll_21'", LinearLayout.class);
    target.et_name21 = Utils.findRequiredViewAsType(source, R.id.et_name21, "field 'et_name21'", EditText.class);
    target.ll_41 = Utils.findRequiredViewAsType(source, R.id.ll_41, "field 'll_41'", LinearLayout.class);
    target.edi_phone = Utils.findRequiredViewAsType(source, R.id.edi_phone, "field 'edi_phone'", EditText.class);
    target.edi_code = Utils.findRequiredViewAsType(source, R.id.edi_code, "field 'edi_code'", EditText.class);
    target.tv_huoqu = Utils.findRequiredViewAsType(source, R.id.tv_huoqu, "field 'tv_huoqu'", TextView.class);
  }

  /**
   * Only the first call works: target is nulled first, so a second call finds it null and throws.
   * Clearing each field drops the activity's references to its views.
   */
  @Override
  public void unbind() {
    SmartEnrollmentActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_image = null;
    target.tv_tijiao = null;
    target.tv_title4 = null;
    target.zhuanye_lv = null;
    target.ll_21 = null;
    target.et_name21 = null;
    target.ll_41 = null;
    target.edi_phone = null;
    target.edi_code = null;
    target.tv_huoqu = null;
  }
}
