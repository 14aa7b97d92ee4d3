/*
 * Binds MySubmitActivity's toolbar, title, tv_saves and recyclerview from its layout and clears
 * all four on unbind, which may run only once.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MySubmitActivity_ViewBinding implements Unbinder {
  private MySubmitActivity target;


  public MySubmitActivity_ViewBinding(final MySubmitActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws, quoting the field description, if its id is absent from source
    // or holds a view of another type; the later fields then stay unassigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_saves = Utils.findRequiredViewAsType(source, R.id.tv_saves, "field 'tv_saves'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySubmitActivity target = this.target;
    // Throws when called again, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_saves = null;
    target.recyclerview = null;
  }
}
