/*
 * Binds tv_gao, tv_ben and viewpagers of CivilianQualityAllListFragment from the given root view,
 * and clears them again on unbind. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw, with the field name in the message.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianQualityAllListFragment_ViewBinding implements Unbinder {
  private CivilianQualityAllListFragment target;

  public CivilianQualityAllListFragment_ViewBinding(CivilianQualityAllListFragment target,
      View source) {
    this.target = target;

    target.tv_gao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tv_gao'", TextView.class);
    target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CivilianQualityAllListFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gao = null;
    target.tv_ben = null;
    target.viewpagers = null;
  }
}
