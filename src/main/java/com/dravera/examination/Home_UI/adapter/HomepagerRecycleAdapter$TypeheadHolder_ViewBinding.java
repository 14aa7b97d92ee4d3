/*
 * Connects HomepagerRecycleAdapter.TypeheadHolder's header view, ll_gengduo2 layout and
 * tv_gengduo2 text to views inside the row, and releases all three on unbind.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravera.examination.View.AsHomepageHeaderView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomepagerRecycleAdapter$TypeheadHolder_ViewBinding implements Unbinder {
  private HomepagerRecycleAdapter.TypeheadHolder target;


  public HomepagerRecycleAdapter$TypeheadHolder_ViewBinding(final HomepagerRecycleAdapter.TypeheadHolder target, View source) {
    this.target = target;
    View view;
    // The field hview is bound to the id ashv_homepager, so the field name and the id differ. The
    // quoted string names the field in the exception raised when the view is missing or is not an
    // AsHomepageHeaderView.
    target.hview = Utils.findRequiredViewAsType(source, R.id.ashv_homepager, "field 'hview'", AsHomepageHeaderView.class);
    target.ll_gengduo2 = Utils.findRequiredViewAsType(source, R.id.ll_gengduo2, "field 'll_gengduo2'", LinearLayout.class);
    target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
  }

  @Override
  public void unbind() {
    HomepagerRecycleAdapter.TypeheadHolder target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hview = null;
    target.ll_gengduo2 = null;
    target.tv_gengduo2 = null;
  }
}
