/*
 * Binds AskListFragment4's four views by id from its inflated layout and releases them. The
 * constructor fills the fragment's package-visible fields and fails if a view is missing or of the
 * wrong type; unbind nulls them, which the fragment's delayed refresh guards against by checking
 * mSwipeRefreshLayout for null.
 */
package com.dravera.examination.answer_ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskListFragment4_ViewBinding implements Unbinder {
  private AskListFragment4 target;

  public AskListFragment4_ViewBinding(AskListFragment4 target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_selected, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_selected, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AskListFragment4 target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
    target.mSwipeRefreshLayout = null;
    target.recy_selected = null;
    target.ll_null = null;
  }
}
