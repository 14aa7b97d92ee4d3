/*
 * Binds BookListFragment2.dialog_view to the dialog_views view, failing when it is absent or not a
 * LinearLayout; unbind clears the field.
 */
package com.dravera.examination.Home_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class BookListFragment2_ViewBinding implements Unbinder {
  private BookListFragment2 target;

  public BookListFragment2_ViewBinding(BookListFragment2 target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookListFragment2 target = this.target;
    // Unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
