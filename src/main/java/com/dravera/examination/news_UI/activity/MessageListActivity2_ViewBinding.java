/*
 * Binds MessageListActivity2's five annotated view fields by id from a root view, and clears them
 * again on unbind.
 */
package com.dravera.examination.news_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MessageListActivity2_ViewBinding implements Unbinder {
  private MessageListActivity2 target;

  public MessageListActivity2_ViewBinding(MessageListActivity2 target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity2_ViewBinding(MessageListActivity2 target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or the view has another type, so
    // the layout must contain all five ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_message, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recy_video_list_message, "field 'recycleView'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity2 target = this.target;
    // Since target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.swipeRefreshLayout = null;
    target.recycleView = null;
    target.ll_null = null;
  }
}
