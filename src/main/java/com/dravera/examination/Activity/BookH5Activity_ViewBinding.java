/*
 * Binds the three @BindView fields of BookH5Activity by looking up their ids in a source view, by
 * default the window's decor view, and clears them again on unbind.
 */
package com.dravera.examination.Activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.dravera.examination.R;
import com.dravera.examination.View.LollipopFixedWebView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BookH5Activity_ViewBinding implements Unbinder {
  private BookH5Activity target;

  @UiThread
  public BookH5Activity_ViewBinding(BookH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookH5Activity_ViewBinding(BookH5Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the message
    // names the field.
    target.ptrFrameHuodong = Utils.findRequiredViewAsType(source, R.id.ptr_frame_huodong, "field 'ptrFrameHuodong'", PtrClassicFrameLayout.class);
    target.baopinMultiplestatusview = Utils.findRequiredViewAsType(source, R.id.baopin_multiplestatusview, "field 'baopinMultiplestatusview'", MultipleStatusView.class);
    target.wvHuodongContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvHuodongContent'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    BookH5Activity target = this.target;
    // A second unbind throws; target is cleared before the fields so that the binding keeps no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameHuodong = null;
    target.baopinMultiplestatusview = null;
    target.wvHuodongContent = null;
  }
}
