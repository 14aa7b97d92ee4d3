/*
 * Binds BookListFragment1.dialog_view to the dialog_views view, failing if that view is missing or
 * not a LinearLayout; unbind clears the field.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookListFragment1_ViewBinding implements Unbinder {
  private BookListFragment1 target;

  public BookListFragment1_ViewBinding(BookListFragment1 target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookListFragment1 target = this.target;
    // Unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
