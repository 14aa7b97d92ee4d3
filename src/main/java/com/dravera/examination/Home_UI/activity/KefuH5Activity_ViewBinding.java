/*
 * Binds the pull-to-refresh frame, the status view and the WebView of KefuH5Activity to its fields
 * by id, and clears them in unbind. Each lookup throws if the view is missing or has another type.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.dravera.examination.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class KefuH5Activity_ViewBinding implements Unbinder {
  private KefuH5Activity target;

  public KefuH5Activity_ViewBinding(KefuH5Activity target) {
    // Searches the window's decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public KefuH5Activity_ViewBinding(KefuH5Activity target, View source) {
    this.target = target;

    target.ptrFrameHuodong = Utils.findRequiredViewAsType(source, R.id.ptr_frame_huodong, "field 'ptrFrameHuodong'", PtrClassicFrameLayout.class);
    target.baopinMultiplestatusview = Utils.findRequiredViewAsType(source, R.id.baopin_multiplestatusview, "field 'baopinMultiplestatusview'", MultipleStatusView.class);
    target.wvHuodongContent = Utils.findRequiredViewAsType(source, R.id.wv_content_kefu, "field 'wvHuodongContent'", WebView.class);
  }

  @Override
  public void unbind() {
    KefuH5Activity target = this.target;
    // Unbinding twice throws; the fields are then nulled so the activity no longer references the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameHuodong = null;
    target.baopinMultiplestatusview = null;
    target.wvHuodongContent = null;
  }
}
