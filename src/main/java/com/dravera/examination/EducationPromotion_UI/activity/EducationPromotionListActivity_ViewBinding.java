/*
 * Connects five views from a layout to fields of EducationPromotionListActivity and later releases
 * them. The constructor looks each view up by id inside source and casts it to the field's type.
 * unbind clears those fields and may run only once; after that, the binding no longer refers to
 * the activity.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EducationPromotionListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the flag that tells whether unbind has
   * already run.
   */
  private EducationPromotionListActivity target;


  public EducationPromotionListActivity_ViewBinding(final EducationPromotionListActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // type, naming the field in the message. A layout change therefore fails at bind time, not on
    // first use.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    EducationPromotionListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are no longer
    // reachable through the activity.
    target.toolbar_title = null;
    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.recy_home = null;
    target.imageview = null;
  }
}
