/*
 * Binds the three views of CivilianBookAllListFragment from a source view into its fields and
 * clears them again on unbind.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianBookAllListFragment_ViewBinding implements Unbinder {
  private CivilianBookAllListFragment target;

  public CivilianBookAllListFragment_ViewBinding(CivilianBookAllListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, using the quoted field
    // name in the message.
    target.tv_gao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tv_gao'", TextView.class);
    target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CivilianBookAllListFragment target = this.target;
    // A second unbind throws, because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gao = null;
    target.tv_ben = null;
    target.viewpagers = null;
  }
}
