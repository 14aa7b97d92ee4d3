/*
 * Binds three views of the fragment's layout to its fields on construction and clears them on
 * unbind. Each lookup is required, so a layout missing any of these ids throws at construction
 * with a message naming the field.
 */
package com.dravera.examination.allCourses_UI.fragment;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TypeFragment1_ViewBinding implements Unbinder {
  private TypeFragment1 target;


  public TypeFragment1_ViewBinding(final TypeFragment1 target, View source) {
    this.target = target;
    View view;
    target.recy_home = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recy_home'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeFragment1 target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.recy_home = null;
    target.mSwipeRefreshLayout = null;
    target.tv_buttom = null;
  }
}
