/*
 * Fills PDFDetailActivity's toolbar, toolbar title and PDFView fields from a view by resource id;
 * unbind clears them so the activity no longer holds the views.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PDFDetailActivity_ViewBinding implements Unbinder {
  private PDFDetailActivity target;


  public PDFDetailActivity_ViewBinding(final PDFDetailActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The viewer is looked up as the library's PDFView class; any other view class under pdfView
    // makes this lookup throw.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PDFDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.pdfView = null;
  }
}
