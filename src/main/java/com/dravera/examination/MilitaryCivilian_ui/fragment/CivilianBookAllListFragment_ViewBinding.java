/*
 * Binds the fragment's two tab TextViews and its ViewPager from the inflated layout when
 * constructed, requiring each id to be present with the expected type. unbind clears all three
 * fields and drops the fragment reference.
 */
package com.dravera.examination.MilitaryCivilian_ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianBookAllListFragment_ViewBinding implements Unbinder {
  private CivilianBookAllListFragment target;

  public CivilianBookAllListFragment_ViewBinding(CivilianBookAllListFragment target, View source) {
    this.target = target;

    target.tv_gao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tv_gao'", TextView.class);
    target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CivilianBookAllListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tv_gao = null;
    target.tv_ben = null;
    target.viewpagers = null;
  }
}
