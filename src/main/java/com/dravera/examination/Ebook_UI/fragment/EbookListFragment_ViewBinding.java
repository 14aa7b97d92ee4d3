/*
 * Finds the required dialog_views layout and assigns it to the fragment's dialog_view field when
 * constructed. unbind nulls both the field and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.dravera.examination.Ebook_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class EbookListFragment_ViewBinding implements Unbinder {
  private EbookListFragment target;

  public EbookListFragment_ViewBinding(EbookListFragment target, View source) {
    this.target = target;

    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EbookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_view = null;
  }
}
