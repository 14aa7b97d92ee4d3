/*
 * Looks up the list view and the empty-state layout of a MessageListActivity in a source view and
 * stores them in the activity's fields; unbind clears both fields again and may run only once.
 */
package com.dravera.examination.news_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;


  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;
    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.ll_null = null;
  }
}
