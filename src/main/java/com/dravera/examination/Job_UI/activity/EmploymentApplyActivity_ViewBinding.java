/*
 * Copies the employment apply screen's views into fields of an EmploymentApplyActivity and later
 * clears them. Each id is looked up in the given root view and cast to the field's type, and
 * binding throws if one is missing. unbind nulls those fields and can run once. A repeat throws.
 */
package com.dravera.examination.Job_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.dravera.examination.View.NoScrollListview;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmploymentApplyActivity_ViewBinding implements Unbinder {
  private EmploymentApplyActivity target;


  public EmploymentApplyActivity_ViewBinding(final EmploymentApplyActivity target, View source) {
    this.target = target;
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    // The cast is to the project's NoScrollListview, so the layout view with this id must be that
    // class, not a plain ListView.
    target.time_lv = Utils.findRequiredViewAsType(source, R.id.time_lv, "field 'time_lv'", NoScrollListview.class);
    // Three EditText fields follow. Each id must belong to an EditText in the layout.
    target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
    target.et_name2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'et_name2'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    EmploymentApplyActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_icon = null;
    target.tv_next = null;
    target.time_lv = null;
    target.et_name1 = null;
    target.et_name2 = null;
    target.et_phone = null;
  }
}
