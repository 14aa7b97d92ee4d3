/*
 * Fills each @BindView field of CivilianSkillpostAllActivity with a view looked up by ID, and
 * nulls the fields again on unbind. Because the activity shares the interview layout, the IDs and
 * field set match that screen's binder.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianSkillpostAllActivity_ViewBinding implements Unbinder {
  private CivilianSkillpostAllActivity target;

  public CivilianSkillpostAllActivity_ViewBinding(CivilianSkillpostAllActivity target) {
    // Searches from the window's decor view, which is only populated after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public CivilianSkillpostAllActivity_ViewBinding(CivilianSkillpostAllActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws an exception that names the field, so
    // every one of the fourteen IDs must exist in the layout even though this screen styles only
    // two labels.
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_background1 = Utils.findRequiredViewAsType(source, R.id.tv_background1, "field 'tv_background1'", TextView.class);
    target.tv_background2 = Utils.findRequiredViewAsType(source, R.id.tv_background2, "field 'tv_background2'", TextView.class);
    target.tv_background3 = Utils.findRequiredViewAsType(source, R.id.tv_background3, "field 'tv_background3'", TextView.class);
    target.tv_background4 = Utils.findRequiredViewAsType(source, R.id.tv_background4, "field 'tv_background4'", TextView.class);
    target.ll_name1 = Utils.findRequiredViewAsType(source, R.id.ll_name1, "field 'll_name1'", LinearLayout.class);
    target.ll_name2 = Utils.findRequiredViewAsType(source, R.id.ll_name2, "field 'll_name2'", LinearLayout.class);
    target.ll_name3 = Utils.findRequiredViewAsType(source, R.id.ll_name3, "field 'll_name3'", LinearLayout.class);
    target.ll_name4 = Utils.findRequiredViewAsType(source, R.id.ll_name4, "field 'll_name4'", LinearLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The binder's target is cleared first, so a repeated unbind throws IllegalStateException
    // rather than running twice.
    CivilianSkillpostAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields must not be used, because setTextBackground or onClick running
    // after unbind would dereference null.
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.tv_name4 = null;
    target.tv_background1 = null;
    target.tv_background2 = null;
    target.tv_background3 = null;
    target.tv_background4 = null;
    target.ll_name1 = null;
    target.ll_name2 = null;
    target.ll_name3 = null;
    target.ll_name4 = null;
    target.viewpagers = null;
    target.iv_back = null;
  }
}
