/*
 * Finds LogisticsActivity's two TextViews (tv_name and tv_number), a ListView and an empty-state
 * LinearLayout by id and assigns them to the activity's fields. The first constructor searches the
 * window's decor view and the second searches a given root. unbind() nulls the four fields once.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Binds LogisticsActivity's view fields by id (ButterKnife finds this class by name); unbind() clears them.
 */
public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Delegates with the decor view as root, so the content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // ll_null is looked up like the others; a required lookup fails only when the id is absent,
    // not when the view is hidden.
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a second unbind() stops at the check above with
    // IllegalStateException.
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.listview = null;
    target.ll_null = null;
  }
}
