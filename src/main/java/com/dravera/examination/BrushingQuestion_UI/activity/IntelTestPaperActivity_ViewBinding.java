/*
 * Binds IntelTestPaperActivity's toolbar and tv_start from its layout and clears both on unbind,
 * which may run only once.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntelTestPaperActivity_ViewBinding implements Unbinder {
  private IntelTestPaperActivity target;


  public IntelTestPaperActivity_ViewBinding(final IntelTestPaperActivity target, View source) {
    this.target = target;
    View view;
    // A missing id or a view of another type throws here, quoting the field, before tv_start is
    // looked up.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelTestPaperActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_start = null;
  }
}
