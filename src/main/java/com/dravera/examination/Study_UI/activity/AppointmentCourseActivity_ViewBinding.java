/*
 * Binds the views of AppointmentCourseActivity's layout to that activity's fields through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id under a
 * source view, casting to the field's type where one is given, and assigns it directly into the
 * activity. unbind() releases all of these references and can run only once per binding. Any field
 * added to the activity's bindings needs a lookup line in the constructor and a matching null line
 * in unbind().
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.AutoHeightGridView;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

/**
 * Writes straight into the target's fields, so those fields must not be private.
 */
public class AppointmentCourseActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the once-only guard: it is non-null after construction and null after unbind.
   */
  private AppointmentCourseActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public AppointmentCourseActivity_ViewBinding(AppointmentCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw, and
   * the quoted field name appears in its error message.
   */
  public AppointmentCourseActivity_ViewBinding(AppointmentCourseActivity target, View source) {
    this.target = target;

    target.xuan_lv1 = Utils.findRequiredViewAsType(source, R.id.xuan_lv1, "field 'xuan_lv1'", NoScrollListview.class);
    // The id name differs from the field name, so a rename on either side must keep this pair
    // matched.
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizonta2, "field 'recyclerview2'", RecyclerView.class);
    target.week_lv3 = Utils.findRequiredViewAsType(source, R.id.week_lv3, "field 'week_lv3'", NoScrollListview.class);
    target.time_gv3 = Utils.findRequiredViewAsType(source, R.id.time_gv3, "field 'time_gv3'", AutoHeightGridView.class);
    target.ll_lv3 = Utils.findRequiredViewAsType(source, R.id.ll_lv3, "field 'll_lv3'", LinearLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_xuan1 = Utils.findRequiredViewAsType(source, R.id.tv_xuan1, "field 'tv_xuan1'", TextView.class);
    target.tv_xuan2 = Utils.findRequiredViewAsType(source, R.id.tv_xuan2, "field 'tv_xuan2'", TextView.class);
    target.tv_xuan3 = Utils.findRequiredViewAsType(source, R.id.tv_xuan3, "field 'tv_xuan3'", TextView.class);
    target.tv_xuan4 = Utils.findRequiredViewAsType(source, R.id.tv_xuan4, "field 'tv_xuan4'", TextView.class);
    target.iv_xuan1 = Utils.findRequiredViewAsType(source, R.id.iv_xuan1, "field 'iv_xuan1'", ImageView.class);
    target.iv_xuan2 = Utils.findRequiredViewAsType(source, R.id.iv_xuan2, "field 'iv_xuan2'", ImageView.class);
    target.iv_xuan3 = Utils.findRequiredViewAsType(source, R.id.iv_xuan3, "field 'iv_xuan3'", ImageView.class);
    target.iv_xuan4 = Utils.findRequiredViewAsType(source, R.id.iv_xuan4, "field 'iv_xuan4'", ImageView.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    // These lookups have no type argument and return plain View instances.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view21 = Utils.findRequiredView(source, R.id.view21, "field 'view21'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view31 = Utils.findRequiredView(source, R.id.view31, "field 'view31'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the fields can still be cleared after the instance
    // reference is dropped.
    AppointmentCourseActivity target = this.target;
    // A second unbind() finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later line failed, the binding would
    // still count as released.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity stops holding its views
    // after unbind.
    target.xuan_lv1 = null;
    target.recyclerview2 = null;
    target.week_lv3 = null;
    target.time_gv3 = null;
    target.ll_lv3 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.tv_next = null;
    target.tv_xuan1 = null;
    target.tv_xuan2 = null;
    target.tv_xuan3 = null;
    target.tv_xuan4 = null;
    target.iv_xuan1 = null;
    target.iv_xuan2 = null;
    target.iv_xuan3 = null;
    target.iv_xuan4 = null;
    target.rl_2 = null;
    target.view1 = null;
    target.view11 = null;
    target.view2 = null;
    target.view21 = null;
    target.view3 = null;
    target.view31 = null;
    // Last of the cleared fields, matching the last lookup in the constructor.
    target.scrollview = null;
  }
}
