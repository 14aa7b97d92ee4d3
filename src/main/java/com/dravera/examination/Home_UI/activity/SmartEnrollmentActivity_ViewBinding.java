/*
 * Binds 28 views of SmartEnrollmentActivity's layout into its package-visible fields, each looked
 * up by id in a root view and checked against the declared class. The views are TextViews, a
 * RelativeLayout, LinearLayouts, CheckBoxes, and NoScrollListview and NoScrollGridView lists.
 * unbind reverses this by nulling every one of those fields and the stored target. It is allowed
 * once per binding, and the field list in the constructor and in unbind must stay identical.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.View.NoScrollListview;

public class SmartEnrollmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private SmartEnrollmentActivity target;

  @UiThread
  public SmartEnrollmentActivity_ViewBinding(SmartEnrollmentActivity target) {
    // The decor view is the root of the entire window, so any view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartEnrollmentActivity_ViewBinding(SmartEnrollmentActivity target, View source) {
    // Stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Lookups run top to bottom, so if one id is missing the exception leaves the fields above it
    // assigned and those below it unassigned.
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_xuan = Utils.findRequiredViewAsType(source, R.id.tv_xuan, "field 'tv_xuan'", TextView.class);
    target.rela_city = Utils.findRequiredViewAsType(source, R.id.rela_city, "field 'rela_city'", RelativeLayout.class);
    target.tv_tijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
    target.tv_title5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tv_title5'", TextView.class);
    target.tv_title6 = Utils.findRequiredViewAsType(source, R.id.tv_title6, "field 'tv_title6'", TextView.class);
    target.tv_title7 = Utils.findRequiredViewAsType(source, R.id.tv_title7, "field 'tv_title7'", TextView.class);
    target.tv_title8 = Utils.findRequiredViewAsType(source, R.id.tv_title8, "field 'tv_title8'", TextView.class);
    target.tv_xuewei = Utils.findRequiredViewAsType(source, R.id.tv_xuewei, "field 'tv_xuewei'", TextView.class);
    // The class passed must match the view the layout actually declares, or the type check throws;
    // here these ids must be NoScrollListview or NoScrollGridView instances.
    target.dangqian_lv = Utils.findRequiredViewAsType(source, R.id.dangqian_lv, "field 'dangqian_lv'", NoScrollListview.class);
    target.baoming_lv = Utils.findRequiredViewAsType(source, R.id.baoming_lv, "field 'baoming_lv'", NoScrollListview.class);
    target.yixiang_lv = Utils.findRequiredViewAsType(source, R.id.yixiang_lv, "field 'yixiang_lv'", NoScrollGridView.class);
    target.mudi_lv = Utils.findRequiredViewAsType(source, R.id.mudi_lv, "field 'mudi_lv'", NoScrollGridView.class);
    target.xuewei_lv = Utils.findRequiredViewAsType(source, R.id.xuewei_lv, "field 'xuewei_lv'", NoScrollListview.class);
    target.time_lv = Utils.findRequiredViewAsType(source, R.id.time_lv, "field 'time_lv'", NoScrollListview.class);
    target.phone_lv = Utils.findRequiredViewAsType(source, R.id.phone_lv, "field 'phone_lv'", NoScrollListview.class);
    target.tv_title71 = Utils.findRequiredViewAsType(source, R.id.tv_title71, "field 'tv_title71'", TextView.class);
    target.tv_title72 = Utils.findRequiredViewAsType(source, R.id.tv_title72, "field 'tv_title72'", TextView.class);
    target.tv_title73 = Utils.findRequiredViewAsType(source, R.id.tv_title73, "field 'tv_title73'", TextView.class);
    // Bound as LinearLayout, so the layout entries for these two ids must be LinearLayouts or
    // subclasses of it.
    target.ll_phone71 = Utils.findRequiredViewAsType(source, R.id.ll_phone71, "field 'll_phone71'", LinearLayout.class);
    target.ll_phone72 = Utils.findRequiredViewAsType(source, R.id.ll_phone72, "field 'll_phone72'", LinearLayout.class);
    // Bound as CheckBox fields, so their checked state is read straight from the activity through
    // these references.
    target.checkbox71 = Utils.findRequiredViewAsType(source, R.id.checkbox71, "field 'checkbox71'", CheckBox.class);
    target.checkbox72 = Utils.findRequiredViewAsType(source, R.id.checkbox72, "field 'checkbox72'", CheckBox.class);
    target.checkbox73 = Utils.findRequiredViewAsType(source, R.id.checkbox73, "field 'checkbox73'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartEnrollmentActivity target = this.target;
    // Guards against double unbinding, which would otherwise silently null fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer points at the activity even while
    // the resets below run.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order; adding or removing
    // a binding means editing both lists.
    target.tv_province = null;
    target.tv_xuan = null;
    target.rela_city = null;
    target.tv_tijiao = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.tv_title4 = null;
    target.tv_title5 = null;
    target.tv_title6 = null;
    target.tv_title7 = null;
    target.tv_title8 = null;
    target.tv_xuewei = null;
    target.dangqian_lv = null;
    target.baoming_lv = null;
    target.yixiang_lv = null;
    target.mudi_lv = null;
    target.xuewei_lv = null;
    target.time_lv = null;
    target.phone_lv = null;
    target.tv_title71 = null;
    target.tv_title72 = null;
    target.tv_title73 = null;
    target.ll_phone71 = null;
    target.ll_phone72 = null;
    target.checkbox71 = null;
    target.checkbox72 = null;
    target.checkbox73 = null;
  }
}
